package com.netflix.mediaclient.service.user

/** Told when the user logs in or out. */
interface UserStatusListener {
    fun onLogin()

    fun onLogout(reason: UserAgent.LogoutReason?)

    /** A guest's play moved over to the signed-in account. */
    fun onPlayerTransfer() {}
}
