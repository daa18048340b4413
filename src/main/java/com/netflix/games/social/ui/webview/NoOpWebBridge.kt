/*
 * Acts as a JavaScript bridge object whose page-callable methods do nothing except write a debug
 * line under WebBridge's log tag, so calls from the page have no effect. It keeps the default
 * no-op onBuild and onLatestDiff from WebBridgeCallbacks, and its log messages describe each call
 * as ignored during cleanup.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface

import com.netflix.mediaclient.Log

class NoOpWebBridge : WebBridgeCallbacks, PageBridge {

    /**
     * JavascriptInterface keeps each method callable from page script on Android, so a call still
     * reaches here and returns after logging.
     */
    @JavascriptInterface
    fun closeWebView() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring closeWebView during cleanup")
    }

    @JavascriptInterface
    fun goToGame() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring goToGame during cleanup")
    }

    @JavascriptInterface
    fun initializationError() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring initializationError during cleanup")
    }

    /**
     * Ignores showAlert calls during cleanup
     */
    @JavascriptInterface
    fun showAlert(alertObject: String) {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring showAlert during cleanup")
    }

    /**
     * Ignores unrecoverableError calls during cleanup to prevent PagerDuty alerts
     */
    @JavascriptInterface
    fun unrecoverableError() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring unrecoverableError during cleanup - preventing PagerDuty alert")
    }

    @JavascriptInterface
    fun viewReady() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring viewReady during cleanup")
    }

    @JavascriptInterface
    fun webBridgeReady() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring webBridgeReady during cleanup")
    }

    @JavascriptInterface
    fun webReady() {
        Log.d(WebBridge.getLogTag(), "No-op bridge: ignoring webReady during cleanup")
    }
}
