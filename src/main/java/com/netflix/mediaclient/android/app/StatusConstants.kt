/*
 * Mixes shared Statuses instances with ImmutableStatus objects built here. OK and success are one
 * object, as are FAILURE and INTERNAL_ERROR. BAD_RESPONSE shares its code with
 * CommonStatus.INVALID_RESPONSE but is a distinct object.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** Statuses under the names the sign-up and profile requests use. */
object StatusConstants {
    @JvmField val OK: Status = Statuses.ok
    @JvmField val success: Status = Statuses.ok
    @JvmField val FAILURE: Status = Statuses.internalError
    @JvmField val INTERNAL_ERROR: Status = Statuses.internalError
    @JvmField val BAD_RESPONSE: Status = ImmutableStatus(StatusCode.RESPONSE_PARSE_ERROR)
    @JvmField val ACCOUNT_CONFIRM_MISSING_DATA: Status = ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA)
    @JvmField val GUEST_TO_REGISTERED_MISSING_DATA: Status = ImmutableStatus(StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA)
    @JvmField val accountExistsStatus: Status = ImmutableStatus(StatusCode.ACCOUNT_ALREADY_EXISTS)
    /**
     * The same object as AppStatuses.FAILURE.
     */
    @JvmField val logIncorrectSequence: Status = Statuses.unexpectedInternalFailure
    @JvmField val mslBlacklistedDeviceStatus: Status = Statuses.mslBlacklistedDeviceStatus
    @JvmField val profilesFailedStatus: Status = Statuses.primaryProfileNotFound
}
