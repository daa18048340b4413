package com.netflix.mediaclient.service.user

/** Told when the user logs in or out. */
interface UserStatusListener {
    fun onLogin() = onUserStatusChanged()

    fun onLogout(reason: UserAgent.LogoutReason?) = onUserStatusChanged()

    /** A guest's play moved over to the signed-in account. */
    fun onPlayerTransfer() {}

    /** The user logged in or out. */
    fun onUserStatusChanged() {}
}
