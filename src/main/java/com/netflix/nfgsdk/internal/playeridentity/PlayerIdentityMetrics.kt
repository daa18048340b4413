/*
 * Turns player-identity activity into analytics events sent through the injected ClLogger. Each
 * method builds one event type from its arguments and stamps it with the session id and the
 * platform's game SDK type. The identity-lookup methods translate result error codes into the
 * event's status enums. The language and access-token methods come as start, cached and end
 * variants, and the end variants pass the result's error through ErrorMetrics and carry the
 * elapsed time. The class holds no state of its own.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.PreferredLanguageSetEnd
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.metrics.ErrorMetrics

internal class PlayerIdentityMetrics(
    private val logger: ClLogger
) {
    /**
     * Records which handles were requested, copied into an array for the event.
     */
    fun logPlayerIdentitiesRequest(handles: List<String>, sessionId: String?) {
        logger.logEvent(
            GetPlayerIdentitiesRequest(
                handles.toTypedArray(),
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    fun logPlayerIdentitiesResponse(
        response: NetflixResult<Map<String, ProfileResult>>,
        sessionId: String?
    ) {
        // Builds one entry per returned player. For example, a player with error -2002 and no
        // profile becomes (null, notFound), and a player with a profile and no error becomes
        // (PlayerIdentity(playerId), ok). A null data map yields an empty array.
        val results = response.data?.values?.map { playerResponse ->
            val identity = playerResponse.profile?.let { PlayerIdentity(it.playerId) }

            // per-player error codes mapped to the player status
            val status = when (playerResponse.error?.code) {
                -2002 -> PlayerStatus.notFound
                -2003 -> PlayerStatus.unavailable
                else -> PlayerStatus.ok
            }

            PlayerIdentityResult(identity, status)
        }
            ?.toTypedArray()
            ?: emptyArray()

        // The service status comes from the request-level error. For example, -7 gives
        // errorNetwork, an unmapped code such as -5 gives errorUnknown, and a null error gives ok.
        logger.logEvent(
            GetPlayerIdentitiesResponse(
                // request error codes mapped to the service status
                when (response.error?.code) {
                    -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
                    -7 -> PlayerIdentityServiceStatus.errorNetwork
                    -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
                    -1 -> PlayerIdentityServiceStatus.errorUnknown
                    else -> if (response.error == null) PlayerIdentityServiceStatus.ok else PlayerIdentityServiceStatus.errorUnknown
                },
                results,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Records that a profile id was read, and the id itself may be null.
     */
    fun logProfileIdAccess(profileId: String?) {
        logger.logEvent(
            GamerProfileIdAccess(
                null,
                profileId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Reports a failed profile lookup for one handle, with the error code given both as its string
     * from ErrorCodes and as the raw number.
     */
    fun logProfileGetError(handle: String, sessionId: String?, error: Error) {
        logger.logEvent(
            CurrentProfileGetError(
                1L,
                null,
                null,
                ErrorType.profile,
                handle,
                ErrorDetails(
                    ErrorCodes.getErrorString(error.code),
                    error.code.toString(),
                    false,
                    null,
                    null
                ),
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * The plain and Cached variants differ only in the event type, and both carry the language,
     * account id and session.
     */
    fun logLanguageSet(
        language: String,
        accountId: String,
        sessionId: String?
    ) {
        logger.logEvent(
            PreferredLanguageSet(
                language,
                accountId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    fun logLanguageSetCached(
        language: String,
        accountId: String,
        sessionId: String?
    ) {
        logger.logEvent(
            PreferredLanguageSetCached(
                language,
                accountId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Ends a language change with the caller's success flag and elapsed time. ErrorMetrics derives
     * the event's two error fields from result.error. This event takes a gamer profile id, where
     * the start events take an account id.
     */
    fun logLanguageSetEnd(
        language: String,
        gamerProfileId: String,
        sessionId: String?,
        isSuccess: Boolean,
        result: NetflixResult<String>,
        elapsed: Long
    ) {
        logger.logEvent(
            PreferredLanguageSetEnd(
                language,
                null,
                isSuccess,
                1L,
                ErrorMetrics.codeOf(result.error),
                ErrorMetrics.errorCodeOf(result.error),
                elapsed,
                gamerProfileId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Mirrors the language-set events but carries no language.
     */
    fun logLanguageReset(accountId: String, sessionId: String?) {
        logger.logEvent(
            PreferredLanguageReset(
                accountId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    fun logLanguageResetCached(accountId: String, sessionId: String?) {
        logger.logEvent(
            PreferredLanguageResetCached(
                accountId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Same shape as logLanguageSetEnd without a language. The account id is passed where that
     * method passes the profile id.
     */
    fun logLanguageResetEnd(
        accountId: String,
        sessionId: String?,
        isSuccess: Boolean,
        elapsed: Long,
        result: NetflixResult<String>
    ) {
        logger.logEvent(
            PreferredLanguageResetEnd(
                null,
                isSuccess,
                1L,
                ErrorMetrics.codeOf(result.error),
                ErrorMetrics.errorCodeOf(result.error),
                elapsed,
                accountId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Takes no success flag from the caller, and the event's flag is always true. The error fields
     * come from result.error through ErrorMetrics, together with the elapsed time and the API
     * action.
     */
    fun logAccessTokenGetEnd(
        apiAction: String,
        sessionId: String?,
        elapsed: Long,
        result: NetflixResult<String>
    ) {
        logger.logEvent(
            LegacyNetflixAccessTokenGetEnd(
                null,
                true,
                1L,
                ErrorMetrics.codeOf(result.error),
                ErrorMetrics.errorCodeOf(result.error),
                elapsed,
                apiAction,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Logs the start of a legacy access-token fetch for the named API action.
     */
    fun logAccessTokenGet(apiAction: String, sessionId: String?) {
        logger.logEvent(
            LegacyNetflixAccessTokenGet(
                apiAction,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Logs a generic identity error with a caller-chosen code string and an optional message, and
     * attaches no stack trace.
     */
    fun logError(errorCode: String, message: String?, sessionId: String?) {
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    message,
                    errorCode,
                    false,
                    null,
                    null,
                ),
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }
}
