package com.netflix.mediaclient.gamessdk

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * Lets the games SDK's offline user agent (the game's play without a connection) start at once:
 * the user agent records at its start whether the device is offline.
 */
object GamesSdkOfflineUserAgentAdaptor {
    const val PREF_OFFLINE_AT_START = "nf_gamessdk_offline_at_start"

    fun makeGamesSdkOfflineUserAgentIsReadyImmediately(context: Context, offline: Boolean) {
        PreferenceUtils.putBooleanPref(context, PREF_OFFLINE_AT_START, offline)
    }
}

