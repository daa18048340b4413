/*
 * Base class for a player access check that logs its lifecycle to the client logger. Building an
 * instance records a start time and logs a start event. A subclass performs the actual check in
 * check(), and report turns a PlayerAccessResult into an error event (on failure only) plus an end
 * event. Both events carry the time elapsed since construction, the session id and the player id
 * from the validator.
 */
package com.netflix.nfgsdk.internal

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.GameClock
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateManager
import com.netflix.nfgsdk.internal.identity.PlayerIdentity

abstract class AccessCheck (
    private val gameAppContext: GameAppContext,
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val logger: ClLogger,
    private val metricsCollector: UserStateManager,
    protected val validator: PlayerIdentity,
    private val sessionId: String,
) {
    /**
     * Captured when the instance is built, so reported durations include any time between
     * construction and the call to check.
     */
    private val startTime = GameClock.clock.now()

    init {
        logger.logEvent(PlayerAccessCheck(
            sessionId,
            validator.playerId(),
            NetflixPlatformProvider.gameSdkType,
            null
        ))
    }

    abstract suspend fun check(): PlayerAccessResult

    protected fun userAgent(): UserAgent {
        return userAgent
    }

    protected fun metricsCollector(): UserStateManager {
        return metricsCollector
    }

    protected fun sessionId(): String {
        return sessionId
    }

    /**
     * A failed result logs two events, error then end, while a successful one logs only the end
     * event. Each event reads the clock separately, so their durations can differ slightly.
     */
    protected fun report(result: PlayerAccessResult) {
        val isFailed = result.error().hasError()
        if (isFailed) {
            val duration = GameClock.clock.now() - startTime
            val error = PlayerAccessCheckError(
                1L,
                duration,
                null,
                ErrorType.auth,
                sessionId,
                ErrorDetails(
                    result.error().type().name,
                    result.error().type().code().toString(),
                    false,
                    null,
                    null
                ),
                validator.playerId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
            logger.logEvent(error)
        }

        val endEvent = PlayerAccessCheckEnd(
            result.status() == PlayerAccessStatus.PLAYER_ACCESS_OK,
            result.reason(),
            result.accessFlag(),
            1L,
            result.error().type().code().toString(),
            result.error().type().name,
            GameClock.clock.now() - startTime,
            sessionId,
            validator.playerId(),
            NetflixPlatformProvider.gameSdkType,
            null
        )
        logger.logEvent(endEvent)
    }
}
