package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.core.leaderboards.LeaderboardInfo
import com.netflix.games.core.leaderboards.Outcome
import com.netflix.games.internal.leaderboards.LeaderboardsBackend

/**
 * Delivers the result to the listener
 */
internal class LeaderboardResultTask(
    private val metrics: LeaderboardsBackend.InfoCallback,
    private val report: LeaderboardInfo,
    private val outcome: Outcome,
    private val metric: String?
) {
    /**
     * Calls the listener with the result
     */
    fun run() {
        // The info, outcome and metric are bundled into one InfoResult. The metric may be null.
        metrics.onResult(LeaderboardsBackend.InfoResult(report, outcome, metric))
    }
}
