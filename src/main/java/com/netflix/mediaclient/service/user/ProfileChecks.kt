package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** Checks on a profile before it is used for play. */
object ProfileChecks {
    /** A profile still needs setup while it has no handle; no profile at all needs it too. */
    fun requiresSetup(profile: UserProfile?): Boolean = profile?.fullHandle.isNullOrEmpty()
}
