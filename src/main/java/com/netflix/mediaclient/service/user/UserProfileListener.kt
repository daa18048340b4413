package com.netflix.mediaclient.service.user

/**
 * A user-agent status listener also told when the current profile's handle changes; the user agent
 * tells it after a handle is set. All events are ignored unless overridden.
 */
open class UserProfileListener : UserStatusListenerAdapter() {
    /** The current profile's handle is now [handle]. */
    open fun onHandleChanged(handle: String?) {}
}
