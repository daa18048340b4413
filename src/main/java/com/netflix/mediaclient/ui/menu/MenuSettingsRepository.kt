/*
 * Supplies the in-game menu with account, profile, version and help data. It looks up agents from
 * NetflixPlatformProvider and turns their answers into the menu's result types. A UserAgent is
 * fetched on first need and kept in a field, so the first suspend call waits for the platform and
 * later calls reuse it. When it cannot be obtained, every method using waitForGameUserManager
 * returns CommonStatus.INTERNAL_ERROR, an empty result or the fallback URL instead of throwing.
 * The game title is cached after its first non-null lookup, and config flags are read
 * synchronously from SdkConfigAgent with per-flag defaults.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.fcm.MessagingFlags
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent as DeviceAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.menu.help.MetaDataHelper
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.nfgsdk.internal.auth.token.AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.HelpUrlMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.graphql.data.type.HelpUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.logo.NetflixGamesLogoResolver
import com.netflix.nfgsdk.internal.token.TokenStatus

class MenuSettingsRepository(
    private val menuCL: MenuCL
) : MenuRepository {
    /**
     * Set only once a wait succeeds; a null result is not kept, so the next caller waits again.
     */
    private var gameUserManager: UserAgent? = null
    /**
     * Written by getProfilesList and reset by clear; selectProfile does not update it.
     */
    private var selectedProfile: UserProfile? = null
    /**
     * Holds only non-null titles, so a missing title is looked up again on the next call.
     */
    private var cachedGameTitle: String? = null

    /**
     * Only the selected profile is reset; the cached user manager and game title stay.
     */
    override fun clear() {
        selectedProfile = null
    }

    // Returns the cached manager, or waits for the platform to provide it.
    internal suspend fun waitForGameUserManager(): UserAgent? {
        if (gameUserManager != null) return gameUserManager
        gameUserManager = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        if (gameUserManager == null) {
            Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }
        return gameUserManager
    }

    /**
     * Returns null while the platform property is unset, but requireNotNull throws
     * IllegalArgumentException if the provider exists without an SdkConfigAgent.
     */
    internal suspend fun getCurrentGameId(): Int? {
        val agentProvider = NetflixPlatformProvider.netflixPlatformProperty?.agentProvider ?: return null
        val sdkConfigAgent = requireNotNull(agentProvider.getAgent(SdkConfigAgent::class.java))
        return sdkConfigAgent.fetchCurrentPlatformGame()?.gameId
    }

    override suspend fun createAutoLoginToken(): AutoLoginTokenRequest.Result {
        // Without a UserAgent no request is made, and the result carries TokenStatus.Unknown and no
        // token.
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return AutoLoginTokenRequest.Result(TokenStatus.Unknown, null)

        // The result of execute is returned as is, with no status check here.
        val request = AutoLoginTokenRequest(userAgent, AuthType.ACCOUNT_LITE_SESSION_TRANSFER)
        return request.execute()
    }

    override suspend fun fetchAccountUpgradeConfig(): MenuRepository.FetchAccountUpgradeConfigResult {
        val userManager = waitForGameUserManager() ?: run {
            return MenuRepository.FetchAccountUpgradeConfigResult(
                CommonStatus.INTERNAL_ERROR,
                NGP_GameTrialStatus.NONE,
                null
            )
        }

        val result = userManager.getAccountUpgradeStatus()
        // Runs after the status fetch whatever status came back, but not when the user manager is
        // unavailable.
        SdkLastSignupFlowState.setSignupInit()

        return MenuRepository.FetchAccountUpgradeConfigResult(
            result.status,
            result.gameTrialStatus,
            result.data,
        )
    }

    override suspend fun getCurrentGameTitle(): String? {
        // A cache hit returns before touching the platform provider.
        cachedGameTitle?.let { return it }
        val agentProvider = NetflixPlatformProvider.netflixPlatformProperty?.agentProvider ?: return null
        val sdkConfigAgent = requireNotNull(agentProvider.getAgent(SdkConfigAgent::class.java))
        val gameTitle = sdkConfigAgent.fetchCurrentPlatformGame()?.title
        if (gameTitle != null) cachedGameTitle = gameTitle
        return gameTitle
    }

    override suspend fun getEsn(): String {
        // A missing DeviceAgent, device data or ESN all give an empty string.
        return NetflixPlatformProvider.waitForAgent(DeviceAgent::class.java)
            ?.deviceDataContainer
            ?.esn
            ?: ""
    }

    /**
     * May return null, unlike getGameAppVersion, which substitutes "N/A".
     */
    override fun getGameAppBuildVersion(context: Context): String? {
        return AppVersionUtils.getAppBuildVersion(context)
    }

    override fun getGameAppVersion(context: Context): String {
        return AppVersionUtils.getAppVersion(context) ?: "N/A"
    }

    /**
     * Each early exit logs a different code through menuCL and returns fallbackUrl; past those
     * checks, a response with errors still yields its URL if data carries one.
     */
    override suspend fun getHelpUrl(context: Context, fallbackUrl: String): String? {
        val gameUserManager = waitForGameUserManager()
        if (gameUserManager == null) {
            menuCL.logErrorOccurred("Failed to initialize platform", -2)
            return fallbackUrl
        }

        // An exception from getCurrentGameId, such as a missing SdkConfigAgent, is not caught
        // here.
        val gameId = getCurrentGameId()
        if (gameId == null) {
            menuCL.logErrorOccurred("Failed getting gameId", -9)
            return fallbackUrl
        }

        val appVersion: String? = AppVersionUtils.getAppVersion(context)
        val metaMap = MetaDataHelper.create(context)
        // A null app version is sent as an absent optional field rather than as an explicit null.
        val formPodResp = gameUserManager.graphQLRepository.executeMutation(
            HelpUrlMutation(
                HelpUrlInput(
                    gameId,
                    Optional.presentIfNotNull(appVersion),
                    Optional.presentIfNotNull("1.10.2"),
                    metaMap,
                )
            )
        )

        // Errors are only logged, not returned; when errorCode() finds no code, -7 is logged
        // instead.
        if (formPodResp.hasErrors()) {
            menuCL.logErrorOccurred(
                "Failed fetching help url over network",
                formPodResp.errorCode() ?: -7
            )
        }

        // For example, a response with errors and null data returns fallbackUrl.
        return formPodResp.data?.helpUrl?.url?.toString() ?: fallbackUrl
    }

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        // Waits for the agent directly instead of through the cached gameUserManager field.
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return null
        return NetflixGamesLogoResolver(userAgent.graphQLRepository).fetchLogoUrl()
    }

    override fun getMessagingOnboardingInfo(context: Context): String {
        // Builds a two-line diagnostic string from the current MessagingFlags values on each call.
        return "messaging_onboarding_enabled: ${MessagingFlags.isEasyModeEnabled}" +
            " \n default_push_consent_flow_disabled:${MessagingFlags.isAutoPushConsentDisabled}"
    }

    override fun getNgpUserVersion(): String {
        // A fixed string, not read from the build or the platform at runtime.
        return "1.10.2+66.c004c8c2"
    }


    override suspend fun getProfilesList(): ProfilesResult {
        val userManager = waitForGameUserManager() ?: run {
            // The status is OK even when allProfiles is null, giving an empty list; null entries
            // are dropped.
            return ProfilesResult(CommonStatus.INTERNAL_ERROR, emptyList(), null)
        }

        // Stored so the selection can later be dropped by clear.
        selectedProfile = userManager.currentProfile
        val profiles = userManager.allProfiles?.filterNotNull() ?: emptyList()
        return ProfilesResult(CommonStatus.OK, profiles, selectedProfile)
    }

    override fun hasPlayedGame(): Boolean {
        // Returns isEngagementCheckDisabled, and true when the platform or SdkConfigAgent is
        // missing.
        return NetflixPlatformProvider.netflixPlatformProperty?.agentProvider
            ?.getAgent(SdkConfigAgent::class.java)?.isEngagementCheckDisabled
            ?: true
    }

    override fun isRegisteredGuestModeEnabled(): Boolean {
        // Defaults to true when the platform or SdkConfigAgent is missing.
        return NetflixPlatformProvider.netflixPlatformProperty?.agentProvider
            ?.getAgent(SdkConfigAgent::class.java)?.isRegisteredGuestModeEnabled
            ?: true
    }

    override fun isSignUpEnabled(): Boolean {
        // Defaults to false when the platform or SdkConfigAgent is missing, unlike the two flags
        // above.
        return NetflixPlatformProvider.netflixPlatformProperty?.agentProvider
            ?.getAgent(SdkConfigAgent::class.java)?.isSignUpEnabled
            ?: false
    }

    override suspend fun logout(): Status {
        val userManager = waitForGameUserManager() ?: run {
            return CommonStatus.INTERNAL_ERROR
        }

        // Neither the cached manager nor selectedProfile is reset here; callers needing that must
        // call clear.
        return userManager.logoutUser()
    }

    override suspend fun refreshProfiles(): Status {
        val userManager = waitForGameUserManager() ?: run {
            return CommonStatus.INTERNAL_ERROR
        }

        // Only the status code of the refresh result is kept, wrapped in a new BasicStatus.
        return BasicStatus(userManager.refreshProfiles().statusCode)
    }

    override suspend fun selectProfile(
        profileGuid: String,
        pin: String?
    ): UserAgent.SelectProfileResult {
        val userManager = waitForGameUserManager() ?: run {
            return UserAgent.SelectProfileResult(CommonStatus.INTERNAL_ERROR, null)
        }
        val profileSetResult = userManager.selectProfile(profileGuid, pin)
        val status = profileSetResult.status
        // The returned profile is read from currentProfile after the call, not taken from
        // profileSetResult.
        val userProfile = userManager.currentProfile

        return UserAgent.SelectProfileResult(status, userProfile)
    }

    /**
     * TAG repeats the logger's tag string and is what waitForGameUserManager logs its failure
     * under.
     */
    companion object : TaggedLogger("nf_MenuSettingsRepository") {
        const val TAG = "nf_MenuSettingsRepository"
    }
}
