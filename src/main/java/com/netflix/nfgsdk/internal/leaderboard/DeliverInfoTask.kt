/*
 * Delivers the outcome of an info request: invoke logs the status name with metric name,
 * leaderboard id, service and label through the manager's result logger, then passes the non-null
 * info to the callback.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("PrivatePropertyName")
internal class DeliverInfoTask constructor(
    private val metrics: LeaderboardManager, val metricName: String, val leaderboardId: String, val service: LeaderboardService,
    val label: String, val status: LeaderboardStatus, val owner: Leaderboards.InfoCallback, val info: LeaderboardInfo
) { //region suspend
    suspend operator fun invoke() {
    LeaderboardManager.resultLogger(metrics).logResult(
    metricName,
    leaderboardId,
    service,
    label,
    status.name
    )
    // The callback is run on the main dispatcher, and invoke resumes only after it returns; the
    // leaderboard id fills the dispatch's last field.
    withContext(Dispatchers.Main) {
        InfoResultDispatch(owner, info, status, leaderboardId).run()
    }
}
    //endregion

}
