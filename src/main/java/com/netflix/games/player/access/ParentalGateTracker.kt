/*
 * Gives the parental-gate logger event-style names; each forwards to the logger's own method.
 */
package com.netflix.games.player.access

/** The parental-gate request's logging: [ParentalGateLogger]. */
internal typealias ParentalGateTracker = ParentalGateLogger

internal fun ParentalGateLogger.onError(errorCode: Int) = logError(errorCode)

internal fun ParentalGateLogger.onResult(result: ParentalGateResult) = logResult(result)
