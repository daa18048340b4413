package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardError

/** The leaderboard CL events: a request started, completed, or failed with an error. */
interface LeaderboardLogging {
    fun logCompleted(requestId: String, seasonId: String?, service: LeaderboardService, leaderboardId: String, pageToken: String)

    fun logStarted(leaderboardId: String, service: LeaderboardService, type: String)

    fun logError(code: String, operation: LeaderboardError, throwable: Throwable)
}
