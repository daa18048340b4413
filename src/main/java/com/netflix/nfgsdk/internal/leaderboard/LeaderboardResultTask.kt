package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.core.leaderboards.LeaderboardInfo
import com.netflix.games.core.leaderboards.Metrics
import com.netflix.games.core.leaderboards.Outcome

/**
 * Delivers the result to the listener
 */
internal class LeaderboardResultTask(
    private val metrics: Metrics.Listener,
    private val report: LeaderboardInfo,
    private val outcome: Outcome,
    private val metric: String?
) {
    /**
     * Calls the listener with the result
     */
    fun run() {
        // The info, outcome and metric are bundled into one Report. The metric may be null.
        metrics.onResult(Metrics.Report(report, outcome, metric))
    }
}
