/*
 * Keeps the last fetched SDK config snapshot and answers the SDK's feature questions from it, each
 * with its own default while no snapshot exists. doInit starts following the user agent if one is
 * already installed, then launches the game-availability fetch and the config fetch as separate
 * coroutines, completing init only after the config fetch returns. prepareSdkConfigFetch replaces
 * the snapshot and bumps the version, applySdkConfig publishes a composite status built from that
 * version and the current game, and onSdkConfigChanged pushes the social entitlement into the
 * enabled flow. The volatile fields are read from whatever thread asks, without locking.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.cl.ClLogger
import com.netflix.games.social.ui.CompositeStatus
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.GameMode
import com.netflix.games.social.ui.SocialConfig
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.user.UserAccount
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.GameModeType
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The SDK config agent: fetches the SDK config (NgpSdkConfig) when it starts and again on login and on
 * a new profile, keeps the last one (in memory, and the flows' part in preferences through
 * [SdkConfigFetcher]) and tells its listeners: the config flows ([sdkConfigFlow] and the flows made
 * from it) and the composite status. Until a config comes, every answer is the config's default.
 */
class ConfigAgent(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
) : BaseAgent(clientContext, dependencies, clLogger), SdkConfigAgent {
    override val agentName: String = NAME

    /**
     * Null until the first successful query; every getter reads it through safe calls and falls
     * back to its default, except configSnapshot, which throws.
     */
    @Volatile
    private var snapshot: SdkConfigSnapshot? = null
    /**
     * Goes up by one per prepareSdkConfigFetch; after two fetches applySdkConfig publishes
     * CompositeStatus("2", gameId).
     */
    @Volatile
    private var version = 0
    /**
     * Grows through updateSettings only; no method here clears it.
     */
    @Volatile
    private var settings: SdkSettings = emptyMap()
    /**
     * isTrialEnabled is true exactly while this is non-null; the JvmName gives Java callers the
     * getter currentGameTrialStatus.
     */
    @Volatile
    @get:JvmName("currentGameTrialStatus")
    var gameTrialStatus: NGP_GameTrialStatus? = null
    @Volatile
    var releaseStatus: GameReleaseStatus? = null
    /**
     * When set, fetchCurrentPlatformGame returns it without a query; its gameId goes into the
     * composite status.
     */
    @Volatile
    var currentGame: CurrentPlatformGameQuery.Game? = null

    /**
     * Passed as it stands to NgpSdkConfigQuery on every fetch.
     */
    val sdkConfigQueryParams: NGPSdkConfigParams? = null
    /**
     * socialConfig reads the game mode from here, not from the snapshot; an empty store gives
     * GameMode.NONE.
     */
    val sdkConfigStore = AtomicReference<SdkConfigQuery.Config?>()
    /**
     * replay = 1 lets a collector that arrives after a fetch still get the last config.
     */
    val sdkConfigFlow = MutableSharedFlow<SdkConfigQuery.Config>(replay = 1)
    /**
     * A StateFlow emits nothing new when the same value is set again, so collectors only see real
     * changes.
     */
    private val compositeStatus = MutableStateFlow<CompositeStatus?>(null)
    /**
     * Null until onSdkConfigChanged first runs; the social flow helpers map that null to false.
     */
    private val enabled = MutableStateFlow<Boolean?>(null)

    /** The platform's user agent; the experimentation config is fetched for its current profile. */
    internal val userAgent: UserAgent
        get() = checkNotNull(agentRepository.getAgent(UserAgent::class.java)) { "No user agent" }

    /**
     * Nullable twin of userAgent for the paths that must work before a user agent is installed.
     */
    private val userAgentIfAny: UserAgent?
        get() = agentRepository.getAgent(UserAgent::class.java)

    /** The experimentation (player) config client: fetched per profile and request context, cached for offline use. */
    internal val experimentationConfigClient by lazy { ExperimentConfigCache(context, graphQLRepository) }

    /** The user agent whose logins and profile changes make the agent fetch the config again. */
    @Volatile
    private var followedUserAgent: UserAgent? = null

    /** How the agent's init ended; null until it has. */
    @Volatile
    internal var initResult: Status? = null
        /**
         * Only doInit writes it, once the config fetch has returned.
         */
        private set

    /** Fetches the config; init completes when it is in (or failed: the defaults stand). */
    override fun doInit() {
        // A user agent installed after init is picked up later through updateUserAgent.
        userAgentIfAny?.let { updateUserAgent(it) }
        // Launched on its own, so a slow availability fetch never holds back init.
        launch { GameAvailabilityFetcher(this@ConfigAgent).fetch() }
        launch {
            fetchSdkConfig(SdkConfigSource.Init)
            // Set before initCompleted, so anything reacting to completion already sees OK through
            // toStatus.
            initResult = CommonStatus.OK
            initCompleted(CommonStatus.OK)
        }
    }

    /** Follows [userAgent]'s logins and profile changes (once per user agent; a refresh picks up one that came after init). */
    @Synchronized
    internal fun updateUserAgent(userAgent: UserAgent) {
        // Identity check under the lock keeps a second SessionListener off a user agent that is
        // already followed.
        if (followedUserAgent === userAgent) return
        followedUserAgent = userAgent
        userAgent.addListener(SessionListener(this))
    }

    /** The agent's status for an init [result]: OK once init has ended, until then not ready. */
    internal fun toStatus(result: Status?): Status = result ?: CommonStatus.NOT_READY

    /** Logs the agent's status after a config refresh. */
    internal fun reportStatus(status: Status) {
        // An error status is logged as a warning with its code; any other status logs the current
        // version.
        if (status.isError) Log.w(TAG, "SDK config refreshed before init ended: ${status.statusCode}")
        else Log.d(TAG, "SDK config $version refreshed")
    }

    suspend fun fetchSdkConfig(source: SdkConfigSource) = SdkConfigFetcher(source, this).fetch()

    /**
     * The current profile's experimentation config for the game's [customContext] (JSON text); null
     * without a profile or a config.
     */
    override suspend fun getConfiguration(customContext: Map<String, String>): String? =
        ExperimentationConfigFetcher(this, customContext).fetch()

    /** Fetches the whole config, which the agent's answers read. */
    suspend fun prepareSdkConfigFetch() {
        // dataAssertNoErrors throws on a response with errors or no data, leaving the old snapshot
        // and version in place.
        snapshot = graphQLRepository.query(NgpSdkConfigQuery(sdkConfigQueryParams)).dataAssertNoErrors.ngpSdkConfig
        version++
    }

    fun applySdkConfig(source: SdkConfigSource) {
        Log.d(TAG, "SDK config $version applied (${source.describe()})")
        // The game id is null until currentGame has been set.
        compositeStatus.value = CompositeStatus(version.toString(), currentGame?.gameId)
    }

    fun onSdkConfigChanged() {
        enabled.value = isSocialEnabled()
    }

    /**
     * The first entitlement whose namespace matches decides; a missing snapshot, list, entry or
     * enabled value returns the default, so SOCIAL is off and BACKTRACE_ATTACHMENT is on until the
     * config says otherwise.
     */
    private fun entitled(namespace: EntitlementNamespace, default: Boolean): Boolean =
        snapshot?.ngpFeatureEntitlements?.entitlements?.firstOrNull { it?.namespace == namespace }?.enabled ?: default

    override fun isLoggingEnabled() = true

    override fun isAchievementsEnabled() = true

    override fun isCrashReportingEnabled() = entitled(EntitlementNamespace.BACKTRACE_ATTACHMENT, true)

    override fun isLeaderboardsEnabled() = true

    override fun socialFeatureFlags(): SocialFeatureFlags? = snapshot?.ngpSocialFeatureFlags?.let {
        SocialFeatureFlags(FeatureFlag(it.blocking.enabled), FeatureFlag(it.friends.enabled),
            FeatureFlag(it.reporting.enabled), FeatureFlag(it.settings.enabled))
    }

    override fun configSnapshot(): SdkConfigSnapshot = checkNotNull(snapshot) { "No SDK config fetched yet" }

    override fun isCloudSaveEnabled() = true

    override fun isAccountTransferEnabled() = entitled(EntitlementNamespace.GUEST, false)

    override fun isNrtsEnabled() = true

    override fun isQoeEnabled() = snapshot?.appQoeConfig != null

    override fun configVersion() = version

    /**
     * Only entries enabled exactly true are listed; their names can still be null.
     */
    override fun featureNames(): Collection<String?> =
        snapshot?.ngpFeatureEntitlements?.entitlements.orEmpty().filter { it?.enabled == true }.map { it?.namespace?.name }

    override fun accountTransferType() =
        if (snapshot?.guestTransferExperience != null) TransferType.GUEST_TO_MEMBER else TransferType.NONE

    override fun requestPriority() = RequestPriority.COPY

    override fun playerGateConfig(): PlayerGateConfig {
        val gate = snapshot?.ngpPlayerGateConfig
        // With no gate config this is no locations, zero failures and an age range of 0 to
        // Int.MAX_VALUE; null locations and any that fromType maps to null are dropped.
        return PlayerGateConfig(
            gate?.gateLocations.orEmpty().mapNotNull { it?.let(PlayerGateLocation::fromType) },
            gate?.maximumGateFailures ?: 0,
            PlayerAgeGate(gate?.playerAgeGate?.minimumAllowedAgeYears ?: 0,
                gate?.playerAgeGate?.maximumAllowedAgeYears ?: Int.MAX_VALUE),
        )
    }

    override fun getCompositeStatus(): CompositeStatus? = compositeStatus.value

    override fun userAccount(): UserAccount? = userAgentIfAny?.let { user ->
        user.currentProfileGuid?.let { UserAccount(it, user.currentProfile?.profileName) }
    }

    override fun isDebugBuild() = DebugUtils.isDebugBuild()

    /**
     * True only when at least one gate location is configured.
     */
    override fun isPlayerGateEnabled() = !snapshot?.ngpPlayerGateConfig?.gateLocations.isNullOrEmpty()

    override fun socialConfig() = SocialConfig(
        when (sdkConfigStore.get()?.gameMode) {
            GameModeType.WEBVIEW -> GameMode.WEBVIEW
            GameModeType.NATIVE -> GameMode.NATIVE
            else -> GameMode.NONE
        },
        socialFeatureFlags() ?: SocialFeatureFlags(),
    )

    /**
     * Any failure is logged and answered with null instead of thrown.
     */
    override suspend fun fetchCurrentGame(): CurrentPlatformGameQuery.Data? =
        runCatching { graphQLRepository.query(CurrentPlatformGameQuery()).dataAssertNoErrors }
            .onFailure { Log.e(TAG, "Failed to fetch the current game.", it) }
            .getOrNull()

    /**
     * Only queries when no current game is cached.
     */
    override suspend fun fetchCurrentPlatformGame(): CurrentPlatformGameQuery.Game? =
        currentGame ?: GameInfoFetcher(this).fetch()

    override fun qoeConfig(): QoeConfig? = snapshot?.appQoeConfig?.let {
        QoeConfig(it.navigationLevelTrackingSamplePercentage, it.networkPerfTrackingSamplePercentage,
            it.fpsPerfTrackingSamplePercentage, it.cpuTrackingSamplePercentage,
            it.batteryTrackingSamplePercentage, it.memoryTrackingSamplePercentage)
    }

    override suspend fun updateSettings(settingsMap: SdkSettings) {
        // Keys in settingsMap win: {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
        settings = settings + settingsMap
    }

    /**
     * A null map is encoded as an empty JSON object.
     */
    override suspend fun resolveProviderIds(providerIds: Map<String, String>?): String =
        JsonCodecProvider.getGson().toJson(providerIds.orEmpty())

    override fun isProfileGateEnabled() = launchScreen == LaunchScreen.PROFILE_GATE

    override fun isMessagingEnabled() = true

    override fun isTrialEnabled() = gameTrialStatus != null

    override fun isSocialEnabled() = entitled(EntitlementNamespace.SOCIAL, false)

    override fun compositeStatusFlow(): Flow<CompositeStatus?> = compositeStatus

    override fun gameTrialStatus() = gameTrialStatus

    override fun enabledFlow(): Flow<Boolean?> = enabled

    override fun socialFeatureFlagsFlow(): Flow<SocialFeatureFlags?> = FeatureFlagsFlow(sdkConfigFlow)

    /**
     * True unless the config explicitly disables the token, so it is true before any config
     * arrives.
     */
    override fun generatesDeviceIdToken() = snapshot?.androidSdkConfig?.isDeviceIdTokenDisabled != true

    /**
     * Only an explicit true disables SSO; no config leaves it enabled.
     */
    override fun isSsoDisabled() = snapshot?.androidSdkConfig?.isSsoDisabled == true

    override fun isSharedLogoutDisabled() = snapshot?.androidSdkConfig?.isSharedLogoutDisabled == true

    /**
     * Matches the post-login navigation name against the enum names; no snapshot or no match gives
     * NONE.
     */
    override val launchScreen: LaunchScreen
        get() = LaunchScreen.entries.firstOrNull { it.name == snapshot?.ngpPostLoginNavigation?.name } ?: LaunchScreen.NONE

    companion object {
        const val NAME = "SdkConfigAgent"
        private const val TAG = "nf_config_agent"
    }
}
