package com.netflix.mediaclient.service.user

/** A [UserStatusListener] that ignores both events; listeners override the ones they want. */
open class UserStatusListenerAdapter : UserStatusListener {
    override fun onLogin() {}

    override fun onLogout(reason: UserAgent.LogoutReason?) {}
}
