/*
 * Checks whether the Play Store app is installed and builds intents that open it at an app's page
 * or at a games search.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** Intents into the Play Store app. */
object PlayStoreUtils {
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /**
     * Presence is tested by looking up the store's package info: found returns true,
     * NameNotFoundException returns false. The intents below are pinned to this package, so when
     * the store is absent no activity will handle them.
     */
    @JvmStatic
    fun isPlayStoreAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The store page of [packageName]. */
    @JvmStatic
    fun playStoreIntent(context: Context, packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage(PLAY_STORE_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** A store search for more games. */
    @JvmStatic
    fun findMoreGamesIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=games&c=apps"))
            .setPackage(PLAY_STORE_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
