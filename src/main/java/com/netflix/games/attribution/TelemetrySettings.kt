package com.netflix.games.attribution

/**
 * The SDK configuration's telemetry switches.
 */
interface TelemetrySettings {
    fun isAttributionEnabled(): Boolean
}
