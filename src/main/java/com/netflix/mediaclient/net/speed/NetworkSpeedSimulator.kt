package com.netflix.mediaclient.net.speed

import android.content.Context

/**
 * Sets the simulated (debug) network speed: stores it and applies it at once.
 */
object NetworkSpeedSimulator {
    @JvmStatic
    fun setMode(context: Context, speedId: Int) {
        NetworkSpeedControl.saveDebugNetworkSpeed(context, speedId)
        NetworkSpeedControl.applyDebugNetworkSpeed(context)
    }
}
