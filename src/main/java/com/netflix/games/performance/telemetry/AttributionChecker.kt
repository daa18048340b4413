package com.netflix.games.performance.telemetry

/**
 * Says whether the game may turn on player attribution for the current player.
 */
interface AttributionChecker {
    fun shouldEnablePlayerAttribution(): Boolean
}
