/*
 * Fetches one page of leaderboard entries and reports it to the callback. invoke validates the
 * manager and metric name, then builds a current or past loader from option, cursor, snapshot,
 * direction and the manager's client. The cursor, status and entries from load go to
 * deliverEntriesResult. An exception raised inside the try is mapped to a status, logged and
 * reported with a null cursor.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.loaders.CurrentEntriesLoader
import com.netflix.nfgsdk.internal.leaderboard.loaders.LeaderboardErrorMapper
import com.netflix.nfgsdk.internal.leaderboard.loaders.PastEntriesLoader

@Suppress("PrivatePropertyName")
internal class FetchEntriesTask(
    val manager: LeaderboardManager,
    val metricName: String,
    val leaderboardId: String,
    val service: LeaderboardService,
    val metric: Leaderboards.EntriesCallback,
    val option: LeaderboardOption,
    val cursor: String,
    val snapshot: Int,
    val direction: FetchDirection
) {

    //region suspend
    suspend operator fun invoke() {
        try {
            // A status other than OK ends the task: it goes to sendEntriesResult with a null
            // cursor, and no loader is built.
            LeaderboardManager.validate(manager, metricName).also {
                // exit early
                if (it != LeaderboardStatus.OK) {
                    LeaderboardManager.sendEntriesResult(
                        manager,
                        leaderboardId,
                        null,
                        service,
                        metricName,
                        metric,
                        it
                    )
                    // Non-local return from the inline also lambda leaves invoke itself, so the
                    // load below is skipped.
                    return
                }
            }
            // Only CURRENT picks CurrentEntriesLoader; any other option value falls through to
            // PastEntriesLoader with the same arguments.
            val result = if (option == LeaderboardOption.CURRENT)
                CurrentEntriesLoader(
                    this.leaderboardId,
                    this.metricName,
                    this.cursor,
                    this.snapshot,
                    this.direction,
                    manager.client()
                ).load()
            else
                PastEntriesLoader(
                    this.leaderboardId,
                    this.metricName,
                    this.cursor,
                    this.snapshot,
                    this.direction,
                    manager.client()
                ).load()

            // report the loaded entries
            LeaderboardManager.deliverEntriesResult(
                manager,
                leaderboardId,
                result.cursor(),
                service,
                metricName,
                metric,
                result.status,
                result.entries
            )

        } catch (e: Exception) {
            // The mapped status is used both for the failure log and for the result sent to the
            // callback.
            val status = LeaderboardErrorMapper.toStatus(e)
            // The label is the service's string form, a space, then the metric name.
            LeaderboardManager.logFailure(
                manager,
                leaderboardId,
                status, "${service.toString()} $metricName", e
            )
            LeaderboardManager.sendEntriesResult(
                manager,
                leaderboardId,
                null,
                service,
                metricName,
                metric,
                status
            )
        }
    }
    //endregion
}
