package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.EndPointUtils

/** Tells the device's [DeviceCategory]: the stack [EndPointUtils] resolves (PROD in release builds). */
object DeviceCategoryManager {
    @JvmStatic
    fun getDeviceCategory(context: Context): DeviceCategory = EndPointUtils.getEdgeStack(context)
}
