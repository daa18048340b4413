/*
 * Delivers the outcome of an entries request: invoke first logs the status name with the metric
 * name, leaderboard id, service and label through the manager's result logger, then hands the
 * possibly null entries to the caller's callback.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardEntries
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("PrivatePropertyName")
internal class DeliverEntriesTask constructor(
    val metrics: LeaderboardManager, val metricName: String, val leaderboardId: String?, val service: LeaderboardService,
    val label: String, val status: LeaderboardStatus, val metric: Leaderboards.EntriesCallback, val entries: LeaderboardEntries?
) { //region suspend
    suspend operator fun invoke() {
    LeaderboardManager.resultLogger(metrics).logResult(
    metricName,
    leaderboardId,
    service,
    label,
    status.name
    )
    // withContext suspends invoke until the block returns, so the callback has finished on the
    // main dispatcher before invoke completes; logging stays on the caller's context.
    withContext(Dispatchers.Main) {
        EntriesResultDispatch(metric, entries, status, leaderboardId).run()
    }
}
    //endregion

}
