package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** The host app's version, read from its package info; null when it cannot be read. */
object AppVersionUtils {
    private fun packageInfo(context: Context): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    @JvmStatic
    fun getVersionName(context: Context): String? = packageInfo(context)?.versionName

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val info = packageInfo(context) ?: return 0L
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }

    @JvmStatic
    fun getAppVersion(context: Context): String? = getVersionName(context)

    /** The version code as text. */
    @JvmStatic
    fun getAppBuildVersion(context: Context): String? = packageInfo(context)?.let { getVersionCode(context).toString() }
}
