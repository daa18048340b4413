package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A [NetflixStatus] of the given code; the constants are the sign-in form's input errors. */
class AppStatus(statusCode: StatusCode) : NetflixStatus(statusCode) {
    companion object {
        @JvmField val incorrectPassword: Status = ImmutableStatus(StatusCode.ERROR_INCORRECT_PASSWORD)
        @JvmField val incorrectPhone: Status = Statuses.ngpLoginIncorrectPhoneNumber
        @JvmField val unrecognizedEmail: Status = ImmutableStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
    }
}
