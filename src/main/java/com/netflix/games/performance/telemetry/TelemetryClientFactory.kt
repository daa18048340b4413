/*
 * Builds the telemetry client from the SDK's services. It creates an event recorder and an
 * attribution checker and wires them into TelemetryClientImpl. The same logger, error handler and
 * metrics service are shared by the recorder and the checker.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.attribution.SyncSender
import com.netflix.games.attribution.TelemetrySettings
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.ErrorHandler
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.GameAppContext

object TelemetryClientFactory {

    @JvmStatic
    fun create(
        errorHandler: ErrorHandler,
        logger: ClLogger,
        appContext: GameAppContext,
        platform: NetflixPlatform,
        metricsService: MetricsService,
        agent: SdkConfigAgent,
        settings: TelemetrySettings,
        sender: SyncSender
    ): TelemetryApi {
        // Records in-game and CL events passed through the client's logEvent and sendCLEvent.
        val recorder = EventRecorderImpl(
            errorHandler,
            logger,
            metricsService,
            appContext
        )
        // Answers the final attribution query once settings and sync allow it.
        val checker = AttributionCheckerImpl(
            agent,
            metricsService,
            logger,
            errorHandler
        )
        // Leaves the coroutine context at its default, Dispatchers.IO, so the attribution callback
        // runs off the caller's thread.
        return TelemetryClientImpl(
            settings,
            sender,
            recorder,
            checker,
            errorHandler,
        )
    }
}
