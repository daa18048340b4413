package com.netflix.mediaclient.util

import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView

/** Sets up web views that show a web page with a script bridge (the social web view). */
object WebViewConfigurator {
    /** Before the activity's web view is created: lets a debuggable build inspect it. */
    fun prepare(activity: Activity) {
        val debuggable = activity.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        WebView.setWebContentsDebuggingEnabled(debuggable)
    }

    /** Scripts and page storage on; no file access. */
    fun configure(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
    }
}
