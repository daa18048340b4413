/*
 * Stores a debug network speed id in preferences and later applies it by passing the matching
 * bits-per-second value to ControlledInputStream. Call saveDebugNetworkSpeed first, then
 * applyDebugNetworkSpeed, for a new choice to take effect.
 */
package com.netflix.mediaclient.net.speed

import android.content.Context
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

object NetworkSpeedControl {

    @JvmStatic
    fun saveDebugNetworkSpeed(context: Context, speed: Int) {
        PreferenceUtils.putIntPref(context, "debug_network_speed_key", speed)
        // Commits right after the put so that a later applyDebugNetworkSpeed reads the new id.
        PreferenceUtils.commitPrefs(context)
    }

    @JvmStatic
    fun applyDebugNetworkSpeed(context: Context) {
        val speed =
            NetworkSpeed.NoLimit.id.let {
                PreferenceUtils.getIntPref(context, "debug_network_speed_key", it)
            }
        // The stored int goes through NetworkSpeed.fromId and back to an id, and that id is looked
        // up again to get its bit rate.
        val speedId = NetworkSpeed.fromId(speed).id
        val speedInBitsPerSecond = NetworkSpeed.fromId(speedId).bitsPerSecond
        Log.d(
            TAG,
            "selected speedInBitsPerSecond = " + speedInBitsPerSecond,
        )
        ControlledInputStream.setNetworkSpeedInBitsPerSecond(speedInBitsPerSecond)
    }

    private const val TAG = "nf_networkSpeedControl"
}
