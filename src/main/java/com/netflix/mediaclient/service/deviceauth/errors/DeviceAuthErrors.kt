package com.netflix.mediaclient.service.deviceauth.errors

import android.content.Context
import com.netflix.mediaclient.StatusCode

/** Kinds of device-authentication failure. */
object DeviceAuthErrors {
    /**
     * The DRM failures that come from the device's DRM being in a bad state (the Widevine plugin
     * or MediaDrm), which restarting the device clears.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isRecoverableDrmError(context: Context?, statusCode: StatusCode): Boolean =
        statusCode == StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE ||
            statusCode == StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION
}
