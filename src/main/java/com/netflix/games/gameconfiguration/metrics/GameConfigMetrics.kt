/*
 * Reports the stages of an experimentation player config fetch as logging events: a start event
 * with a string value, an end event with the result, duration and config name, and an error event
 * with the error's details. Each method builds one event, tags it with the game play session id
 * and SDK type from NetflixPlatformProvider, and sends it through Logger.logEvent. The status
 * provider is read only for the end event, and nothing here requires the three calls to come in a
 * set order.
 */
package com.netflix.games.gameconfiguration.metrics

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGet
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetEnd
import com.netflix.cl.model.event.discrete.game.mobile.ExperimentationPlayerConfigGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.status.StatusProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.errors.ErrorMapper

class GameConfigMetrics(private val statusProvider: StatusProvider) : ConfigFetchMetrics {

    override fun logConfigGetEnd(value: NetflixResult<String>, duration: Long, configName: String?) {
        // The second argument is the negation of the current status. ErrorMapper receives
        // value.error as it is, which may be null.
        val executeEvent = ExperimentationPlayerConfigGetEnd(
            null,
            !statusProvider.getStatus(),
            1L,
            ErrorMapper.errorCode(value.error),
            ErrorMapper.errorMessage(value.error),
            duration,
            configName,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(executeEvent)
    }

    override fun logConfigGet(value: String) {
        val executeEvent = ExperimentationPlayerConfigGet(
            value,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(executeEvent)
    }

    override fun logConfigGetError(value: NetflixResult<String>, duration: Long, configName: String?) {
        // With a null error, both ErrorDetails strings become the literal text "null". Kotlin's
        // toString on a null receiver returns that text, and so does the safe call on code, so
        // neither throws.
        val executeEvent = ExperimentationPlayerConfigGetError(
            1L,
            duration,
            null,
            ErrorType.config,
            configName,
            ErrorDetails(
                value.error.toString(),
                value.error?.code.toString(),
                false,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(executeEvent)
    }

}
