package com.netflix.mediaclient.util

import android.content.Context

/** The app's version name and build version (placeholder names for [AppVersionUtils]). */
object getMetric {
    @JvmStatic
    fun getMetric(context: Context): String? = AppVersionUtils.getAppVersion(context)

    @JvmStatic
    fun CompositeMetrics(context: Context): String? = AppVersionUtils.getAppBuildVersion(context)
}
