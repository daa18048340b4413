package com.netflix.mediaclient.service.user

/** Why the current profile changed. */
enum class ProfileChangeReason {
    /** The last known user's profile is restored at start. */
    restoreProfile,

    /** The user switched to the profile. */
    switchProfile,

    /** The current profile was deleted (elsewhere); another one takes its place. */
    currentProfileDeleted,

    /** The current profile's data changed; it stays current, activated or not as before. */
    profileUpdated,
}
