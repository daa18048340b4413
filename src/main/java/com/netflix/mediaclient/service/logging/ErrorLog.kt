package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.mediaclient.Log

/**
 * The SDK's error log: every message goes to the local log; while the registered enablement says
 * so, it is also logged to client logging as a handled exception.
 */
object ErrorLog {
    private const val TAG = "nf_error_log"

    @Volatile
    internal var enablement: ErrorLoggingEnablement? = null

    @JvmStatic
    fun log(message: String) {
        Log.error(TAG, message)
        if (enablement?.isErrorLoggingEnabled() == true) {
            Logger.logEvent(ExceptionOccurred(false, message))
        }
    }
}
