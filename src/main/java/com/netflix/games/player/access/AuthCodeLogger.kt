/*
 * Records one auth-code request as analytics events. Building an instance logs the start event and
 * fixes a random request id and a start time. requestAuthCode performs the request and logs the
 * end event, and it passes the instance as the request's error listener so that onError events
 * share the same request id. Durations are measured from construction, so each request needs its
 * own instance.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCode
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeEnd
import com.netflix.cl.model.event.discrete.game.GetPlayerAuthCodeError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.nfgsdk.internal.auth.AuthCodeRequest
import com.netflix.nfgsdk.internal.cloudsave.errors.ClErrorMapper
import java.util.UUID

/**
 * Internal class used for logging auth code requests.
 */
class AuthCodeLogger(
    private val logger: ClLogger,
    private val sessionId: String?,
    private val timer: TimeProvider
) : AuthCodeErrorListener {

    private val startTime: Long = timer.currentTimeMillis()
    private val requestId = UUID.randomUUID().toString()

    init {
        logger.logEvent(
            GetPlayerAuthCode(
                requestId,
                sessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Requests an auth code for a signed-in player. The end event is always logged.
     */
    suspend fun requestAuthCode(agent: UserAgent): NetflixResult<String> = when (agent.userState) {
        // Only a signed-in user triggers the request, and a non-empty code for a guest user is
        // stored on the agent before the end event is logged. Any other state skips the request
        // and yields an error result with code -3, which is logged the same way.
        UserAgent.UserState.SignedIn -> AuthCodeRequest(agent.graphQLRepository, this).execute().also { result ->
            if (!result.data.isNullOrEmpty() && UserType.identity.isGuest(agent.userType)) {
                result.data?.let {
                    agent.storeGuestAuthCode(it)
                }
            }
            logEnd(result)
        }

        else -> NetflixResult.withError<String>(-3).also(this::logEnd)
    }

    fun logEnd(result: NetflixResult<String>) {
        GetPlayerAuthCodeEnd(
            null,
            false,
            1L,
            ClErrorMapper.toErrorCode(result.error),
            ClErrorMapper.toErrorDetails(result.error),
            totalTime,
            requestId,
            sessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        ).let { logger.logEvent(it) }
    }

    /**
     * Builds the error event from the numeric code, using its string form from ErrorCodes and the
     * code itself as text, plus the optional details.
     */
    override fun onError(errorCode: Int, details: String?) {
        GetPlayerAuthCodeError(
            1L,
            totalTime,
            null,
            ErrorType.identity,
            requestId,
            ErrorDetails(
                ErrorCodes.getErrorString(errorCode),
                errorCode.toString(),
                false,
                details,
                null
            ),
            sessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        ).let { logger.logEvent(it) }
    }

    /**
     * Time since this logger was created, recomputed from the injected timer on every read, so
     * each event records the elapsed time at the moment it is logged.
     */
    private val totalTime
        get() = timer.currentTimeMillis() - startTime
}
