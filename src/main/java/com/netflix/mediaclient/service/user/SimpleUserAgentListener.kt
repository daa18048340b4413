package com.netflix.mediaclient.service.user

/**
 * A [UserStatusListener] that is also told when the account becomes invalid and when a profile change
 * ends ([onProfileChange] gets whether it succeeded). All events are ignored unless overridden.
 */
abstract class SimpleUserAgentListener : UserStatusListenerAdapter() {
    open fun onAccountInvalid() {}

    open fun onProfileChange(success: Boolean) {}
}
