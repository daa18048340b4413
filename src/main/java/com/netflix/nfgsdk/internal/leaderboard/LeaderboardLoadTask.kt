/*
 * Loads one leaderboard entry for a metric name and category, then passes the result to
 * metrics.reportResult on every path: a failed status check, a finished load or a thrown
 * exception. The manager's checkStatus decides first whether loading goes ahead at all. The option
 * then picks the loader, and both loaders read from the manager's repository.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboards.Outcome
import com.netflix.games.internal.leaderboards.LeaderboardsBackend
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.loaders.CurrentEntryLoader
import com.netflix.nfgsdk.internal.leaderboard.loaders.DefaultEntryLoader
import com.netflix.nfgsdk.internal.leaderboard.loaders.ErrorMapper

/**
 * Loads a leaderboard entry in the background and reports the outcome
 */
internal class LeaderboardLoadTask(
    private val metrics: LeaderboardManager,
    private val metricName: String,
    private val category: String,
    private val service: LeaderboardService,
    private val collector: LeaderboardsBackend.EntryCallback?,
    private val option: LeaderboardOption
) {
    /** Loads the entry and reports the outcome */
    suspend fun run() {
        try {
            val status: Outcome = metrics.checkStatus(metricName)
            // Any status other than OK ends the task early. The result is still reported, with
            // null detail and no entry, so the collector always hears back.
            if (status != Outcome.OK) {
                metrics.reportResult(
                    category,
                    null,
                    service,
                    metricName,
                    collector,
                    status
                )
                return
            }
            // Only CURRENT uses CurrentEntryLoader; every other option falls through to
            // DefaultEntryLoader.
            val result: LeaderboardsBackend.EntryResult = if (option == LeaderboardOption.CURRENT) {
                CurrentEntryLoader(category, metricName, metrics.repository).load()
            } else {
                DefaultEntryLoader(category, metricName, metrics.repository).load()
            }
            metrics.reportResult(
                category,
                result.detail(),
                service,
                metricName,
                collector,
                result.outcome,
                result.entry
            )
        } catch (e: Exception) {
            // Any exception is turned into an Outcome and logged, with the service and metric name
            // as context, before it is reported. The collector then gets a failure result instead
            // of no reply.
            val outcome = ErrorMapper.toOutcome(e)
            metrics.logFailure(category, outcome, "$service $metricName", e)
            metrics.reportResult(
                category,
                null,
                service,
                metricName,
                collector,
                outcome
            )
        }
    }
}
