package com.netflix.mediaclient.service.user

/**
 * A [UserStatusListener] that is also told of profile changes; [newProfile] is true when another profile
 * was selected. All events are ignored unless overridden.
 */
abstract class UserAgentStateListener : UserStatusListenerAdapter() {
    open fun onProfileChange(newProfile: Boolean) {}
}
