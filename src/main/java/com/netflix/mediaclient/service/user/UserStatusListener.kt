package com.netflix.mediaclient.service.user

/** Told when the user logs in or out. */
interface UserStatusListener {
    fun onLogin() = onUserStatusChanged()

    fun onLogout(reason: UserAgent.LogoutReason?) = onUserStatusChanged()

    /** A guest's play moved over to the signed-in account. */
    fun onPlayerTransfer() {}

    /** The user logged in or out. */
    fun onUserStatusChanged() {}

    /** A profile selection ended; [success] tells whether the selected profile is now the current one. */
    fun onProfileChange(success: Boolean) {}

    /** A profile selection is about to be reported; [resetMenus] is true when it succeeded (menus of the old profile go). */
    fun onProfileChangeStarting(resetMenus: Boolean) {}

    /** The current profile is ready to use after a profile selection. */
    fun onCurrentProfileReadyToUse() {}

    /** The backend found the account's sign-in no longer valid; a logout follows. */
    fun onAccountInvalid() {}
}
