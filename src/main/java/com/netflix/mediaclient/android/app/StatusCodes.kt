package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** Statuses under the names the sign-up and offline profile-switch steps use. */
object StatusCodes {
    // Sign-up account step: the last two still count as success.
    @JvmField val Success: Status = Statuses.ok
    @JvmField val InvalidState: Status = ImmutableStatus(StatusCode.INSUFFICIENT_CONTENT)
    @JvmField val InvalidParameter: Status = Statuses.mslSwitchProfileFailed
    @JvmField val InvalidStateTransitionData: Status = Statuses.ok
    @JvmField val NotApplicable: Status = Statuses.ok

    // Offline profile switch.
    @JvmField val SWITCH_SUCCESS: Status = Statuses.ok
    @JvmField val PROFILE_LOOKUP_FAILED: Status = Statuses.switchProfileUnknownId
    @JvmField val GAMER_TOKEN_MISSING: Status = Statuses.switchProfileOfflineUseridTokenMissing
    @JvmField val USER_NOT_KNOWN: Status = Statuses.switchProfileOfflineIdsMissing
    @JvmField val PIN_MISMATCH: Status = Statuses.profileAccessPinIncorrect
}
