package com.netflix.games.social.ui.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** Takes real-time social events for the social page. */
fun interface WebViewEventSink {
    fun sendNrtsEvent(event: JSONObject)
}

/** Hands real-time social events to the page of the process's one social web view. */
object SocialWebViewEventBridge {
    fun getInstance(context: Context): WebViewEventSink {
        val appContext = context.applicationContext
        return WebViewEventSink { event ->
            // The web view lives on the main thread; events arrive on the subscription's thread.
            Handler(Looper.getMainLooper()).post {
                SocialWebViewImpl.obtain(appContext).evaluateJavascript(WebBridgeHelper.onNrtsEvent(event).script, null)
            }
        }
    }
}
