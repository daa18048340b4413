package com.netflix.games.player.profiles

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceContext
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityEventLogger
import com.netflix.nfgsdk.internal.profile.ProfileDataStore

/** The game's context for the profile services: its package calls the SDK; events go under the game play session. */
internal class GameServiceContext(private val context: Context) : ServiceContext {
    override fun CompositeMetrics(): String = context.packageName

    override fun currentContext(): String? = NetflixPlatformProvider.gamePlaySessionId
}

/** The platform has initialized once its user agent is ready. */
internal fun NetflixPlatform.isInitialized(): Boolean =
    serviceLocator.getService(UserAgent::class.java)?.isReady == true

internal fun <T> NetflixResult.Companion.withError(errorCode: Int, errorString: String?): NetflixResult<T> =
    withError(errorCode, errorString)

/** The config's legacy gamer profile id switch (NgpSdkConfig isLegacyGamerProfileIdSupported); off until fetched. */
internal fun SdkConfigAgent.isLegacyGamerProfileIdEnabled(): Boolean =
    runCatching { configSnapshot().isLegacyGamerProfileIdSupported }.getOrNull() == true

/** The config's legacy gamer access token switch (isLegacyGamerAccessTokenSupported); off until fetched. */
internal fun SdkConfigAgent.isLegacyGamerAccessTokenEnabled(): Boolean =
    runCatching { configSnapshot().isLegacyGamerAccessTokenSupported }.getOrNull() == true

/** The current profile's legacy credentials, gated by the config. */
internal fun GamerProfile(
    gamerProfileId: String?,
    accessToken: String?,
    playerId: PlayerIdentityEventLogger,
    store: ProfileDataStore,
    sdkConfigAgent: SdkConfigAgent,
): LegacyCredentialsSource = GamerProfileCredentials(gamerProfileId, accessToken, playerId, store, sdkConfigAgent)

internal fun CurrentProfileImpl(
    ucid: String,
    displayName: String?,
    languageCode: String?,
    gamerProfile: LegacyCredentialsSource,
): CurrentProfile = LegacyCurrentProfile(ucid, displayName, languageCode, gamerProfile)
