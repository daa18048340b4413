/*
 * Answers connectivity questions for a Context. Plain connectivity is passed on to NetworkUtils.
 * Validation is judged from the capabilities of the system's active network, which a shared helper
 * fetches.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log

object ConnectivityUtils {
    @JvmStatic
    fun isConnected(context: Context): Boolean = NetworkUtils.isConnected(context)

    @JvmStatic
    fun isNetworkValidated(context: Context): Boolean {
        // There are no capabilities when the connectivity service is unavailable, when there is no
        // active network, or when the lookup failed, and each of these counts as not validated.
        val caps = getActiveNetworkCapabilities(context) ?: return false
        // Both flags must hold: the network claims internet capability, and the system has
        // confirmed that the internet can really be reached over it.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getActiveNetworkCapabilities(context: Context): NetworkCapabilities? =
        try {
            val cm =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as? ConnectivityManager
                    ?: return null
            cm.getNetworkCapabilities(cm.activeNetwork)
        } catch (e: SecurityException) {
            Log.warn("nf_net", "ConnectivityManager.getNetworkCapabilities failed", e)
            null
        }
}
