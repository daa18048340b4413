package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** Handle states of a profile as the gate describes them. */
internal object ProfileHandles {
    /** A profile with no handle yet whose account offers handles: the gate invites it to create one. */
    fun isCreateHandle(profile: UserProfile): Boolean =
        profile.fullHandle.isNullOrEmpty() && profile.handleConfiguration != null
}
