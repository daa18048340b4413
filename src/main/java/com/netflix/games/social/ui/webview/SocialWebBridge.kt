/*
 * Receives calls from page JavaScript, records each one under its Event name through the
 * EventLogger, and passes it on to one of two listener lists. Close, go-to-game,
 * initialization-error, alert and view-ready calls go to WebViewListener entries. Bridge-ready,
 * web-ready and unrecoverable-error calls go to BridgeListener entries. Logging runs on the
 * calling thread, and each hand-off is launched on the main dispatcher.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.netflix.games.social.logging.DefaultEventLogger
import com.netflix.games.social.logging.EventLogger
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.Log
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// JavaScript interface of the social web view: logs each call and forwards it to the registered listeners on the main thread.
class SocialWebBridge private constructor(private val eventLogger: EventLogger) :
    LogTag("nf_SocialWebBridge"), DetachableWebBridge {

    /**
     * The public constructor always uses DefaultEventLogger, while the private one takes any
     * EventLogger.
     */
    constructor() : this(DefaultEventLogger())

    /**
     * Written only inside the main-scope coroutine of webBridgeReady and read by
     * addBridgeListener.
     */
    private var bridgeReady = false
    /**
     * Both lists are read when the launched coroutine runs, not when the JavaScript call arrives,
     * so a listener removed in between is not called.
     */
    private val bridgeListeners = arrayListOf<BridgeListener>()
    private val webViewListeners = arrayListOf<WebViewListener>()

    /**
     * The eventName string, not the enum constant name, is what reaches the logger; for example,
     * WEB_READY is logged as "webReady".
     */
    enum class Event(val eventName: String) {
        CLOSE_WEB_VIEW("closeWebView"),
        GO_TO_GAME("goToGame"),
        INITIALIZATION_ERROR("initializationError"),
        SHOW_ALERT("showAlert"),
        UNRECOVERABLE_ERROR("unrecoverableError"),
        VIEW_READY("viewReady"),
        WEB_BRIDGE_READY("webBridgeReady"),
        WEB_READY("webReady")
    }

    fun addBridgeListener(bridgeListener: BridgeListener) {
        // A late listener is notified before it is added, and it then also receives any later
        // bridge callbacks.
        if (bridgeReady) bridgeListener.onBridgeReady()
        bridgeListeners.add(bridgeListener)
    }

    fun addWebViewListener(webViewListener: WebViewListener) {
        webViewListeners.add(webViewListener)
    }

    override fun removeBridgeListener(bridgeListener: BridgeListener) {
        bridgeListeners.remove(bridgeListener)
    }

    override fun removeWebViewListener(webViewListener: WebViewListener) {
        webViewListeners.remove(webViewListener)
    }

    @JavascriptInterface
    fun closeWebView() {
        eventLogger.logEvent(Event.CLOSE_WEB_VIEW.eventName)
        // Each call creates its own MainScope, so nothing cancels these coroutines as a group.
        MainScope().launch {
            for (webViewListener in webViewListeners) webViewListener.onCloseWebView()
        }
    }

    @JavascriptInterface
    fun goToGame() {
        eventLogger.logEvent(Event.GO_TO_GAME.eventName)
        MainScope().launch {
            for (webViewListener in webViewListeners) webViewListener.onGoToGame()
        }
    }

    @JavascriptInterface
    fun initializationError() {
        eventLogger.logEvent(Event.INITIALIZATION_ERROR.eventName)
        MainScope().launch {
            for (webViewListener in webViewListeners) webViewListener.onInitializationError()
        }
    }

    @JavascriptInterface
    fun showAlert(alertObject: String) {
        try {
            eventLogger.logEvent(Event.SHOW_ALERT.eventName)
            // Unknown fields in the JSON are ignored by Gson. Malformed input such as "{" throws
            // and lands in the catch below, so no listener receives an alert.
            val alert: WebViewAlert = Gson().fromJson(alertObject, WebViewAlert::class.java)
            // Keeps the raw JSON so listeners can see the original payload.
            alert.source = alertObject
            MainScope().launch {
                for (webViewListener in webViewListeners) webViewListener.onAlert(alert)
            }
        } catch (ignored: Exception) {
            Log.error(logTag, "Error parsing alertObject: $alertObject")
        }
    }

    @JavascriptInterface
    fun unrecoverableError() {
        eventLogger.logEvent(Event.UNRECOVERABLE_ERROR.eventName)
        // Unlike viewReady, this goes to bridge listeners only.
        MainScope().launch { for (bridgeListener in bridgeListeners) bridgeListener.onUnrecoverableError() }
    }

    @JavascriptInterface
    fun viewReady() {
        eventLogger.logEvent(Event.VIEW_READY.eventName)
        MainScope().launch { for (webViewListener in webViewListeners) webViewListener.onViewReady() }
    }

    @JavascriptInterface
    fun webBridgeReady() {
        // Set on the main thread just before dispatch so that a listener registered later still gets
        // onBridgeReady through addBridgeListener.
        eventLogger.logEvent(Event.WEB_BRIDGE_READY.eventName)
        MainScope().launch {
            bridgeReady = true
            for (bridgeListener in bridgeListeners) bridgeListener.onBridgeReady()
        }
    }

    @JavascriptInterface
    fun webReady() {
        eventLogger.logEvent(Event.WEB_READY.eventName)
        MainScope().launch { for (bridgeListener in bridgeListeners) bridgeListener.onWebReady() }
    }

}
