/*
 * Logs a leaderboard outcome through the manager's logger, then hands the result to the listener
 * on the main dispatcher. Logging runs in the caller's coroutine context, before the thread
 * switch. Delivery goes through LeaderboardResultTask, which wraps the info, outcome and metric
 * into one InfoResult.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboards.LeaderboardInfo
import com.netflix.games.core.leaderboards.Outcome
import com.netflix.games.internal.leaderboards.LeaderboardsBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the outcome and delivers it to the listener on the main thread
 */
internal class LeaderboardReportTask(
    private val metrics: LeaderboardManager,
    private val category: String,
    private val metric: String?,
    private val service: LeaderboardService,
    private val name: String,
    private val outcome: Outcome,
    private val listener: LeaderboardsBackend.InfoCallback,
    private val report: LeaderboardInfo
) {
    /**
     * Logs the outcome, then notifies the listener
     */
    suspend fun run() {
        // The outcome is logged by its enum name.
        metrics.logger.logResult(
            category,
            metric,
            service,
            name,
            outcome.name
        )
        // Switching to Dispatchers.Main runs the listener's onResult on the main thread, and run
        // suspends until that call returns.
        withContext(Dispatchers.Main) {
            LeaderboardResultTask(
                listener,
                report,
                outcome,
                metric
            ).run()
        }
    }
}
