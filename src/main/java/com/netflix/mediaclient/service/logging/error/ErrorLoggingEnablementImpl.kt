package com.netflix.mediaclient.service.logging.error

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.logging.ErrorLoggingEnablement
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * Errors go to client logging while it runs and the device has an ESN to report them under (the
 * provider's, else the one stored by the DRM setup).
 */
class ErrorLoggingEnablementImpl(
    private val context: Context,
    private val esnProvider: EsnProvider?,
) : ErrorLoggingEnablement {
    override fun isErrorLoggingEnabled(): Boolean {
        if (Logger.isDisabled()) return false
        val esn = esnProvider?.esn ?: PreferenceUtils.getString(context, "nf_drm_esn", null)
        return !esn.isNullOrEmpty()
    }
}
