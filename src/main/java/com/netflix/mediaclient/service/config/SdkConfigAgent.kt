package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.CompositeStatus
import com.netflix.games.social.ui.SocialConfig
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAccount
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import kotlinx.coroutines.flow.Flow

/**
 * Several Flow members are nullable themselves, apart from the nullable values they emit, so
 * callers must check both the flow and each value.
 */
interface SdkConfigAgent : Agent {

    fun isLoggingEnabled(): Boolean

    fun isAchievementsEnabled(): Boolean

    fun isCrashReportingEnabled(): Boolean

    fun isLeaderboardsEnabled(): Boolean

    fun socialFeatureFlags(): SocialFeatureFlags?

    fun configSnapshot(): SdkConfigSnapshot

    fun isCloudSaveEnabled(): Boolean

    fun isAccountTransferEnabled(): Boolean

    fun isNrtsEnabled(): Boolean

    fun isQoeEnabled(): Boolean

    fun configVersion(): Int

    /**
     * Elements are typed nullable, so callers must handle null entries.
     */
    fun featureNames(): Collection<String?>

    fun accountTransferType(): TransferType

    fun requestPriority(): RequestPriority

    fun playerGateConfig(): PlayerGateConfig

    fun getCompositeStatus(): CompositeStatus?

    fun userAccount(): UserAccount?

    fun isDebugBuild(): Boolean

    fun isPlayerGateEnabled(): Boolean

    fun socialConfig(): SocialConfig

    /**
     * Suspends, and may yield null instead of game data.
     */
    suspend fun fetchCurrentGame(): CurrentPlatformGameQuery.Data?

    fun qoeConfig(): QoeConfig?

    suspend fun updateSettings(settingsMap: SdkSettings)

    /**
     * Accepts a null map, yet always returns a non-null String.
     */
    suspend fun resolveProviderIds(providerIds: Map<String, String>?): String

    fun isProfileGateEnabled(): Boolean

    fun isMessagingEnabled(): Boolean

    fun isTrialEnabled(): Boolean

    fun isSocialEnabled(): Boolean

    fun compositeStatusFlow(): Flow<CompositeStatus?>?

    fun gameTrialStatus(): NGP_GameTrialStatus?

    fun enabledFlow(): Flow<Boolean?>?

    fun socialFeatureFlagsFlow(): Flow<SocialFeatureFlags?>?

    /** False when the config disables the device ID token; the device-auth agent then reads it from storage. */
    fun generatesDeviceIdToken(): Boolean

    fun isSsoDisabled(): Boolean

    fun isSharedLogoutDisabled(): Boolean

    fun getGameTrialStatus(): NGP_GameTrialStatus? = gameTrialStatus()

    val qoeConfig: QoeConfig?
        get() = qoeConfig()

    /** The screen shown after login. */
    val launchScreen: LaunchScreen

    /** The current game, fetched (once) from the backend; null when it can't be had. */
    suspend fun fetchCurrentPlatformGame(): CurrentPlatformGameQuery.Game?

    /** The current profile's player config for the game's custom context (JSON text); null without a profile or a config. */
    suspend fun getConfiguration(customContext: Map<String, String>): String?
}
