package com.netflix.games.player.access

/**
 * The two ends a parental gate request can reach.
 */
enum class ParentalGateResult {
    Passed,
    Failed,
}
