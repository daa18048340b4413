package com.netflix.mediaclient.service.user

/**
 * What the signup and guest flows keep between their web API calls: the guest's credentials (the
 * guest account data GuestAccountManager keeps) and the language the flow runs in.
 */
class WebApiCache private constructor() {
    @Volatile
    var currentLanguage: String? = null
        private set

    fun getGuestCredentialData(): GuestAccountData? = GuestAccountManager.getInstance().getGuestAccountData()

    /** A guest session needs the guest's credentials and the auth code its sign-in handed out. */
    fun hasValidGuestSession(): Boolean = getGuestCredentialData()?.let { it.isValid() && !it.authCode.isNullOrEmpty() } == true

    fun cacheCurrentLanguage(language: String?) {
        currentLanguage = language
    }

    companion object {
        private val instance = WebApiCache()

        fun getInstance(): WebApiCache = instance
    }
}

/** Guest credentials name their player and profile. */
fun GuestAccountData.isValid(): Boolean = playerId.isNotEmpty() && profileGuid.isNotEmpty()

/** The guest transfer's events (GuestModeMetrics) under the names the user agent logs them by. */
object PlayerTransferLogger {
    fun getTransferType(userChoseGuest: Boolean) = GuestModeMetrics.transferTypeFor(userChoseGuest)

    fun logTransferStarted(transferType: com.netflix.cl.model.game.mobile.TransferType) = GuestModeMetrics.logGuestTransfer(transferType)

    fun logTransferCompleted(guestId: String, playerId: String, transferType: com.netflix.cl.model.game.mobile.TransferType,
                             status: com.netflix.mediaclient.android.app.Status) =
        GuestModeMetrics.logTransferEnd(guestId, playerId, transferType, status)
}
