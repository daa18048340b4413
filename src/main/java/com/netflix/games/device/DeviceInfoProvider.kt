package com.netflix.games.device

import android.content.Context
import android.os.Build

/** What the app knows of the device it runs on. */
data class DeviceInfo(val manufacturer: String, val model: String, val sdkInt: Int)

object DeviceInfoProvider {
    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceInfo = DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)
}
