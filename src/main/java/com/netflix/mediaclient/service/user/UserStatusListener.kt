package com.netflix.mediaclient.service.user

/** Told when the user logs in or out. */
interface UserStatusListener {
    fun onLogin()

    fun onLogout(reason: UserAgent.LogoutReason?)
}
