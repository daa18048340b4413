/*
 * Logs one parental-gate display as analytics events. Creating the logger emits the start event at
 * the API-initiated location, and logError or logResult then emits the error or end event with the
 * same session id, reference and location. Each later event also carries the time elapsed since
 * construction.
 */
package com.netflix.games.player.access

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGate
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowParentalGateError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.games.cl.ClLogger
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.parentalgate.toClResult

internal class ParentalGateLogger(
    private val logger: ClLogger,
    private val timer: TimeProvider,
    private val sessionId: String,
    private val reference: String?,
) {

    /**
     * The start reading is taken at construction; totalTime subtracts it from a fresh
     * elapsedRealtime reading, so one instance covers one gate display.
     */
    private val startTime = timer.elapsedRealtime()

    init {
        ShowParentalGate(
            ParentalGateLocation.apiInitiated,
            sessionId,
            reference,
            NetflixPlatformProvider.gameSdkType,
            null
        )
            .let { logger.logEvent(it) }
    }

    fun logError(errorCode: Int) = ShowParentalGateError(
        ParentalGateLocation.apiInitiated,
        null,
        1L,
        ErrorType.kids,
        sessionId,
        totalTime,
        ErrorDetails(
            ErrorCodes.getErrorString(errorCode),
            errorCode.toString(),
            true,
            null,
            null
        ),
        reference,
        NetflixPlatformProvider.gameSdkType,
        null
    ).let { logger.logEvent(it) }

    /**
     * The end event always reports the OK status code and message; the outcome itself is carried
     * by the result mapped through toClResult.
     */
    fun logResult(result: ParentalGateResult) = ShowParentalGateEnd(
        ParentalGateLocation.apiInitiated,
        result.toClResult(),
        null,
        null,
        1L,
        StatusCode.OK.value.toString(),
        sessionId,
        "OK",
        totalTime,
        reference,
        NetflixPlatformProvider.gameSdkType,
        null
    ).let { logger.logEvent(it) }

    private val totalTime
        get() = timer.elapsedRealtime() - startTime
}
