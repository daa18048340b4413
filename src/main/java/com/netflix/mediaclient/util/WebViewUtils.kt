package com.netflix.mediaclient.util

import android.webkit.WebSettings

/** Web view set-up and page addresses, under the names the shared social web view calls. */
object WebViewUtils {
    fun configureSettings(settings: WebSettings) = WebViewConfigurator.configure(settings)

    /**
     * The page address with the auto-login token and game-play session. With [useFallback] the
     * address set by nfg.social.webview.url (when set) is used in place of [url].
     */
    fun buildUrl(url: String, token: String?, useFallback: Boolean, gamePlaySessionId: String?): String {
        val base = if (useFallback) System.getProperty("nfg.social.webview.url") ?: url else url
        return WebUtils.buildUrl(base, nftoken = token, gameplaySessionId = gamePlaySessionId)
    }
}
