/*
 * Configures WebViews and builds the web page addresses they load. The base address depends on the
 * edge stack the device is set to. buildUrl then adds query parameters that identify the app, the
 * device and the session.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.netflix.mediaclient.service.deviceauth.EdgeStack
import com.netflix.mediaclient.service.logging.LoggingUtils
import java.io.UnsupportedEncodingException

/** The SDK's web views: their settings and debugging, and the addresses of the Netflix web pages they open. */
object WebUtils {
    @JvmStatic
    fun enableWebContentsDebugging(context: Context) {
        // Remote debugging of web contents is turned on only when the app's manifest marks it as
        // debuggable.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    @JvmStatic
    fun configureWebSettings(settings: WebSettings) {
        // JavaScript stays on, while zoom, file and content access, popup windows, and saved form
        // data and passwords are all turned off.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false
        settings.saveFormData = false
        settings.savePassword = false
    }

    /**
     * Staging has its own host, INT and TEST share one, and every other stack, production
     * included, uses the public site.
     */
    private fun webBaseUrl(context: Context): String = when (EndPointUtils.getEdgeStack(context)) {
        EdgeStack.STAGING -> "https://develop.staging.web.netflix.com"
        EdgeStack.INT, EdgeStack.TEST -> "https://develop.test.web.netflix.com"
        else -> "https://www.netflix.com"
    }

    /**
     * Parameters are appended in a fixed order. For example, nftoken = "t" with inapp = true and
     * all other defaults gives netflixsource=android, inapp=true and nftoken=t, followed by the
     * fixed sdkversion parameter. Null values are skipped, but inapp and sdkversion are always
     * written.
     */
    internal fun buildUrl(url: String, nftoken : String? =null, esn : String? = null, inapp : Boolean = false, netflixsource : Boolean = true, gameid : String? = null, appversion: String? = null, sdkversion :String? = null,  gameplaySessionId : String? = null): String {
        val builder = Uri.parse(url).buildUpon()
        try {
            if (netflixsource) {
                builder.appendQueryParameter("netflixsource", "android")
            }
            builder.appendQueryParameter("inapp", inapp.toString())
            nftoken?.let { builder.appendQueryParameter("nftoken", it) }
            gameplaySessionId?.let { builder.appendQueryParameter("gameplaySessionId", it) }
            esn?.let { builder.appendQueryParameter("esn", it) }
            gameid?.let { builder.appendQueryParameter("gameid", it)}
            appversion?.let { builder.appendQueryParameter("appversion", it)}
            builder.appendQueryParameter("sdkversion", "1.10.2+66.c004c8c2")
        } catch (e : UnsupportedEncodingException) {
            LoggingUtils.logHandledException(Throwable("should not happen", e))
        }
        return builder.build().toString()
    }

    fun rootUrl(context: Context): String {
        return "${webBaseUrl(context)}/"
    }

    fun accountLiteUrl(context: Context): String {
        return "${webBaseUrl(context)}/youraccountlite"
    }

}
