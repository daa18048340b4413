package com.netflix.games.social.ui.webview

/**
 * Both hooks have empty default bodies, so implementers override only the ones they need.
 */
interface WebBridgeCallbacks {
    fun onBuild(host: WebBridgeHost) {
        // No-op by default
    }

    fun onLatestDiff(owner: WebBridgeOwner) {
        // No-op by default
    }
}
