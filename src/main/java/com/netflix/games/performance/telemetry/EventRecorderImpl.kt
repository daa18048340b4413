package com.netflix.games.performance.telemetry

import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.ErrorHandler
import com.netflix.games.logging.Loggable
import com.netflix.mediaclient.service.MetricsService
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Turns each game event into a [TelemetryEvent] sourced from the game's package and logs it as a
 * CL event. An event whose data is over the size limit is not logged; the error goes to the
 * ErrorHandler.
 */
internal class EventRecorderImpl(
    private val errorHandler: ErrorHandler,
    private val clLogger: ClLogger,
    private val metricsService: MetricsService,
    private val appContext: GameAppContext,
    override val tag: String = "EventRecorderImpl"
) : Loggable, EventRecorder {

    override fun errorHandler(): ErrorHandler = errorHandler

    override fun record(event: InGameEvent) {
        send(event.getName()) { TelemetryEvent.fromEvent(event, appContext.packageName()) }
    }

    override fun recordClEvent(eventJSONData: String, eventName: String) {
        send(eventName) { TelemetryEvent.create(eventName, eventJSONData, appContext.packageName()) }
    }

    private fun send(eventName: String, build: () -> TelemetryEvent) {
        val event = try {
            build()
        } catch (e: IllegalArgumentException) {
            logError("Event $eventName not logged: ${e.message}")
            return
        }
        clLogger.logEvent(event)
    }
}
