package com.netflix.mediaclient.service.deviceauth.drm

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.error.category.ErrorCategory

/** Where the device-auth agent reports its DRM and ESN failures. */
fun interface DrmErrorReporter {
    fun report(category: ErrorCategory, statusCode: StatusCode, throwable: Throwable?)
}
