/*
 * Forwards each JavaScript console message from a WebView into the app debug log, with its text,
 * line and source.
 */
package com.netflix.mediaclient.ui.web_view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.Log

class SocialWebChromeClient : WebChromeClient() {

    companion object : LogTag("nf_SocialWebChromeClient")

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d(
            logTag,
            "${consoleMessage.message()} -- From line " +
            "${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}"
        )
        /**
         * Returning true marks the message as handled, so WebView skips its default console
         * logging.
         */
        return true
    }
}
