package com.netflix.games.performance.telemetry

/**
 * Telemetry calls for SDK wrappers that send client-logging events as ready JSON.
 */
interface TelemetryExtendedApi {
    fun sendCLEvent(eventJSONData: String, eventName: String)
}
