/*
 * Reads the host app's first install and last update times, in epoch milliseconds, from its own
 * package info; either reads as 0 when the package lookup fails.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager

/** Install facts about the host app; 0 when they cannot be read. */
object PackageInfoUtils {
    @JvmStatic
    fun firstInstallTime(context: Context): Long = info(context)?.firstInstallTime ?: 0L

    @JvmStatic
    fun upgradeTime(context: Context): Long = info(context)?.lastUpdateTime ?: 0L

    private fun info(context: Context) =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
