package com.netflix.games.performance.telemetry

/**
 * Turns the game's telemetry events into client-logging events and sends them.
 */
interface EventRecorder {
    fun record(event: InGameEvent)

    fun recordClEvent(eventJSONData: String, eventName: String)
}
