/*
 * The game's telemetry entry points: event logging and the attribution check.
 */
package com.netflix.games.performance.telemetry

import com.netflix.games.Callback

/**
 * In-game telemetry events and the player-attribution check.
 */
interface TelemetryApi {
    fun logEvent(data: InGameEvent)

    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)

    /**
     * Returns the answer directly rather than through a callback.
     */
    @Deprecated("Use shouldEnablePlayerAttribution(callback)")
    fun shouldEnablePlayerAttribution(): Boolean
}
