package com.netflix.mediaclient.service.user.b

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodedStatus
import com.netflix.mediaclient.android.app.Status

/**
 * The status for the reason the server gives for not renewing an SSO token: a token it no longer
 * takes (invalid, expired or revoked) is RENEW_SSO_TOKEN_INVALID, any other reason
 * RENEW_SSO_TOKEN_FAILURE.
 */
object FailureReasons {
    private val invalidTokenReasons = listOf("INVALID", "EXPIRED", "REVOKED")

    fun parse(reason: String): Status =
        CodedStatus(
            if (invalidTokenReasons.any { reason.contains(it, ignoreCase = true) }) StatusCode.RENEW_SSO_TOKEN_INVALID
            else StatusCode.RENEW_SSO_TOKEN_FAILURE
        )
}
