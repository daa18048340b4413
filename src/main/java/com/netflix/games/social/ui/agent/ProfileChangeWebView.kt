/*
 * On a profile change, rebuilds the social web view and reloads it, but only when the UI runs in
 * WEBVIEW mode.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.common.WebViewLoad
import com.netflix.games.social.ui.SocialUiMode
import com.netflix.mediaclient.Log

internal fun SocialUiAgentImpl.profileChangeWebView() {
    if (uiMode == SocialUiMode.WEBVIEW) {
        Log.d("nf_socialUiAgentImpl", "profile changed setup social webview")
        setupWebView()
        // If webView is still null after setup, the reload is skipped.
        webView?.let {
            it.load(true, WebViewLoad.Reason.PROFILE_CHANGE)
        }
    }
}
