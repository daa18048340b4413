package com.netflix.games.social.ui.webview


/** What the page's script bridge reports about itself (SocialWebBridge's webBridgeReady, webReady, unrecoverableError). */
interface BridgeListener {
    fun onBridgeReady()

    fun onWebReady()

    fun onUnrecoverableError()
}

/** What the page asks of its screen (SocialWebBridge's closeWebView, goToGame, initializationError, showAlert, viewReady). */
interface WebViewListener {
    fun onCloseWebView()

    fun onGoToGame()

    fun onInitializationError()

    fun onAlert(alert: WebViewAlert)

    fun onViewReady()
}

/** The listeners under the names the bridge hooks ([WebBridgeCallbacks]) take. */
typealias WebBridgeHost = BridgeListener
typealias WebBridgeOwner = WebViewListener

/**
 * The page's bridge as the web view unhooks it: its two removals are the bridge hooks every bridge
 * has (the no-op bridge keeps their empty defaults).
 */
interface DetachableWebBridge : WebBridgeCallbacks {
    fun removeBridgeListener(bridgeListener: BridgeListener)

    fun removeWebViewListener(webViewListener: WebViewListener)

    override fun onBuild(host: WebBridgeHost) = removeBridgeListener(host)

    override fun onLatestDiff(owner: WebBridgeOwner) = removeWebViewListener(owner)
}

/** One capability of this side that the bridge's init config names; it is sent as its text. */
@JvmInline
value class Capability(private val name: String) {
    override fun toString(): String = name
}

/** The alert's JSON as the page sent it, under the name the bridge sets it by. */
var WebViewAlert.source: String
    get() = alertAsString
    set(value) {
        alertAsString = value
    }

/** The init config under the name the web view's event logger reads it by. */
typealias WebViewInitConfig = WebBridgeConfig

/** An openView request under the name the web view's event logger reads it by. */
typealias WebViewRequest = OpenViewParams

/** The shared social web view under the name the players package's view model factory takes. */
typealias WebViewHandler = SocialWebView
