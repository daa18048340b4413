package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardStatus

/**
 * What LeaderboardManager logs per request: its start, its response (any status) and a thrown
 * error, each as the matching CL event, joined by the request id.
 */
class LeaderboardLogger(private val events: LeaderboardLogging) {
    fun logRequest(requestId: String, service: LeaderboardService, leaderboardName: String) =
        events.logStarted(leaderboardName, service, requestId)

    fun logResponse(
        requestId: String,
        service: LeaderboardService,
        leaderboardName: String,
        status: LeaderboardStatus,
        message: String?,
    ) = events.logCompleted(requestId, null, service, leaderboardName, message ?: status.name)

    /** A delivered result: its request, season, call, leaderboard and status name (or page token). */
    fun logResult(requestId: String, seasonId: String?, service: LeaderboardService, leaderboardName: String, status: String) =
        events.logCompleted(requestId, seasonId, service, leaderboardName, status)

    fun logError(requestId: String, status: LeaderboardStatus, error: Throwable) =
        events.logError(requestId, status, error)
}
