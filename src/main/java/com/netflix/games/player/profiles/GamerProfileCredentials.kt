/*
 * Hands out the legacy gamer profile ID and access token given at construction, each gated by its
 * own SdkConfigAgent flag and reported through PlayerIdentityEventLogger. Error code -9 means the
 * flag is off and -1 means the value is null. Profile ID lookups log one success or error event,
 * while token lookups log a request event and then a result event.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.internal.SystemTimeSource
import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.logging.LogContextProvider
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityEventLogger
import java.util.UUID

internal class GamerProfileCredentials(
    private val profileId: String?,
    private val accessToken: String?,
    private val identity: PlayerIdentityEventLogger,
    private val statusContext: LogContextProvider,
    private val configAgent: SdkConfigAgent,
    private val clock: TimeSource = SystemTimeSource
) : LegacyCredentialsSource {
    /**
     * The config flag is checked before the null check, so a game with the flag off gets -9 even
     * when profileId is set.
     */
    override fun fetchProfileId(): NetflixResult<String> {
        if (!configAgent.isLegacyGamerProfileIdEnabled()) {
            identity.logProfileIdError(
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.numericValue().toString(),
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.toString(),
                statusContext.currentContext()
            )
            return NetflixResult.withError(-9, "Legacy gamer profile ID is not configured for this game")
        }
        val value = profileId
        if (value == null) {
            identity.logProfileIdError(
                StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.numericValue().toString(),
                StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.toString(),
                statusContext.currentContext()
            )
            return NetflixResult.withError(-1, "Gamer profile ID is not available")
        }
        identity.logProfileIdSuccess(statusContext.currentContext())
        return NetflixResult.withData(value)
    }

    override fun fetchAccessToken(): NetflixResult<String> {
        // This random ID ties the requested event and the result event of one call together.
        val fetchId = UUID.randomUUID().toString()
        // The duration passed to logAccessTokenResult is clock.now() minus this start time.
        val startTime = clock.now()
        identity.logAccessTokenRequested(fetchId, statusContext.currentContext())
        // The result is built before anything is logged, so every outcome, errors included, goes
        // through the single logAccessTokenResult call below.
        val result =
            when {
                !configAgent.isLegacyGamerAccessTokenEnabled() ->
                    NetflixResult.withError(-9, "Legacy gamer access token is not configured for this game")
                accessToken == null ->
                    NetflixResult.withError(-1, "Gamer access token is not available")
                else -> NetflixResult.withData(accessToken)
            }
        // Unlike fetchProfileId, no StatusCode is logged here; the logger receives the
        // NetflixResult itself.
        identity.logAccessTokenResult(fetchId, statusContext.currentContext(), clock.now() - startTime, result)
        return result
    }
}
