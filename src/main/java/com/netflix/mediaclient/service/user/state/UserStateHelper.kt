package com.netflix.mediaclient.service.user.state

import android.content.Context
import com.netflix.mediaclient.service.user.GuestModeMetrics

/** Checks on the user's sign-up state. */
object UserStateHelper {
    /** Whether registering is blocked: the automation switch that makes the guest's registration fail. */
    fun isSignupBlocked(context: Context): Boolean = GuestModeMetrics.isSignupFailEnabled(context)
}
