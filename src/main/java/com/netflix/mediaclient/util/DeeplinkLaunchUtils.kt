/*
 * Opens outside destinations from the app: installed games, game and title web links, the GDP
 * screen and Play Store pages. Each path builds an ACTION_VIEW or launch intent and starts it
 * through ContextCompat. launchGame chains fallbacks: first the supplied URL, then the installed
 * app, then the store intent, and last the Play Store web URL built by playStoreUrl. The open
 * helpers catch ActivityNotFoundException and report success as a Boolean instead of throwing.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity

/**
 * Utility for opening various deep links and launching games (external) from netflix app
 */
object DeeplinkLaunchUtils : LogTag("DeeplinkLaunchUtils") {

    /**
     * Launch game based on package name with given url querying
     */
    fun launchGame(context: Context, packageName: String, sharedMetadataUuid: String?, url: String?) {
        val storeUrl = url?.let(Uri::parse)?.buildUpon()
            ?.let { uri -> sharedMetadataUuid?.let { uri.appendQueryParameter("sharedMetadataUuid", it) } ?: uri }
            ?.appendQueryParameter("source", "game_sdk_android")
            ?.build()
            ?.toString()
        // A null url, or no activity able to handle it, both count as not launched and fall
        // through to the package checks.
        val launchedWithUrl = storeUrl?.let { openUrl(context, url = it) } ?: false
        if (!launchedWithUrl) {
            val packageManager = context.packageManager
            // The package manager gives null when the package is not installed or has no
            // launchable activity, which sends the user to the store instead.
            var intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                ContextCompat.startActivity(context, intent, null)
            } else {
                openInPlayStore(context, packageName, sharedMetadataUuid)
            }
        }
    }

    fun openGameDeeplink(context: Context, gameId: Int, sharedMetadataUuid: String?, ueid: String): Boolean {
        val uri = Uri.Builder()
            .scheme("https")
            .authority("www.netflix.com")
            .appendPath("game")
            .appendPath(gameId.toString())
            .let { uri -> sharedMetadataUuid?.let { uri.appendQueryParameter("sharedMetadataUuid", it) } ?: uri }
            .appendQueryParameter("ueid", ueid)
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            ContextCompat.startActivity(context, intent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.d(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            false
        }
    }

    fun openTitleDeeplink(context: Context, titleId: Int, sharedMetadataUuid: String?, ueid: String): Boolean {
        val uri = Uri.Builder()
            .scheme("https")
            .authority("www.netflix.com")
            .appendPath("title")
            .appendPath(titleId.toString())
            .let { uri -> sharedMetadataUuid?.let { uri.appendQueryParameter("sharedMetadataUuid", it) } ?: uri }
            .appendQueryParameter("ueid", ueid)
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            ContextCompat.startActivity(context, intent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.d(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            false
        }
    }

    @JvmStatic
    fun openGdpActivity(context: Context, gameId: Int, sharedMetadataUuid: String?, trackingInfo: TrackingInfo): Boolean {
        (context as? NetflixActivity)?.let {
            val sessionKey = NetflixActivitySessionKeyGenerator.generate("gdp")
            GdpActivity.startGdpActivity(it, sessionKey, gameId, sharedMetadataUuid, trackingInfo)
        }
        return false
    }

    @JvmStatic
    fun playStoreUrl(packageName: String, sharedMetadataUuid: String?) = "https://play.google.com/store/apps/details?id=$packageName" +
        "&source=game_sdk_android" +
        (sharedMetadataUuid?.let { "&sharedMetadataUuid=$it" } ?: "")

    private fun openInPlayStore(context: Context, packageName: String, sharedMetadataUuid: String?): Boolean {
        val marketIntent = AppStoreIntents.storePage(packageName)
        marketIntent.putExtra("source", "game_sdk_android")
        marketIntent.putExtra("sharedMetadataUuid", sharedMetadataUuid)
        return try {
            ContextCompat.startActivity(context, marketIntent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.d(logTag, "openInPlayStore: fail to find PlayStore to launch ${e.message}")
            // Without a store app the same destination is tried as a web page, and that attempt's
            // result becomes this method's result.
            openUrl(context, playStoreUrl(packageName, sharedMetadataUuid))
        }
    }

    private fun openUrl(context: Context, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            ContextCompat.startActivity(context, intent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.d(logTag, "openUrl: fail to find activity to launch ${e.message}")
            false
        }
    }
}
