package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.auth.token.AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * What the in-game menu reads from the platform: profiles, versions, help and logo URLs, the
 * account-upgrade config. MenuSettingsRepository is the platform's; the default members give
 * MenuSettingsViewModel the forms it calls over the ones the repository implements.
 */
interface MenuRepository {
    data class FetchAccountUpgradeConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus?,
        val data: NgpAccountUpgradeMutation.Data?,
    )

    fun clear()
    suspend fun createAutoLoginToken(): AutoLoginTokenRequest.Result
    suspend fun fetchAccountUpgradeConfig(): FetchAccountUpgradeConfigResult
    suspend fun getCurrentGameTitle(): String?
    suspend fun getEsn(): String
    fun getGameAppBuildVersion(context: Context): String?
    fun getGameAppVersion(context: Context): String
    suspend fun getHelpUrl(context: Context, fallbackUrl: String): String?
    suspend fun getLocalizedNetflixGamesLogo(): String?
    fun getMessagingOnboardingInfo(context: Context): String
    fun getNgpUserVersion(): String
    suspend fun getProfilesList(): ProfilesResult
    fun hasPlayedGame(): Boolean
    fun isRegisteredGuestModeEnabled(): Boolean
    fun isSignUpEnabled(): Boolean
    suspend fun logout(): Status
    suspend fun refreshProfiles(): Status
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.SelectProfileResult

    /** The help page for this game, or the general help page when it can not be had. */
    suspend fun getHelpUrl(context: Context): String =
        getHelpUrl(context, HELP_FALLBACK_URL) ?: HELP_FALLBACK_URL

    /** The first line of the menu's about box: the device's ESN (empty when unknown). */
    suspend fun getUserEmail(): String = getEsn()

    suspend fun getAccountUpgradeConfig(): FetchAccountUpgradeConfigResult = fetchAccountUpgradeConfig()

    suspend fun refreshProfilesList(): Status = refreshProfiles()

    fun logException(exception: Exception) {
        Log.e(TAG, "Menu lookup failed", exception)
    }

    companion object {
        const val HELP_FALLBACK_URL = "https://help.example/"
        private const val TAG = "nf_MenuRepository"
    }
}
