/*
 * Contract for crypto error handlers: handleError records a failure with its source and status
 * code, and statusFor maps a throwable to a Status.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.error.crypto.CryptoErrorSource

interface ErrorHandler {
    fun handleError(errorSource: CryptoErrorSource, statusCode: StatusCode, throwable: Throwable?)

    fun statusFor(throwable: Throwable): Status
}
