/*
 * Every field points at a shared Statuses instance, with several names per value. success,
 * successStatus and DEFAULT are one object, and genericFailure, genericErrorStatus and ERROR are
 * another. FAILURE is a different status.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** Success and generic failure statuses under the names the agents use. */
object AppStatuses {
    @JvmField val success: Status = Statuses.ok
    @JvmField val successStatus: Status = Statuses.ok
    @JvmField val DEFAULT: Status = Statuses.ok
    @JvmField val genericFailure: Status = Statuses.internalError
    @JvmField val genericErrorStatus: Status = Statuses.internalError
    @JvmField val ERROR: Status = Statuses.internalError
    @JvmField val FAILURE: Status = Statuses.unexpectedInternalFailure
    @JvmField val loginFailedStatus: Status = Statuses.userSigninFailureDefault
    @JvmField val selectProfileFailedStatus: Status = Statuses.mslSwitchProfileFailed
}
