/*
 * Packs entries, which may be null, with a status and a name into a Leaderboards.EntriesResult and
 * calls the callback at once, on the thread that calls run.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.core.leaderboard.LeaderboardEntries
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards

@Suppress("PrivatePropertyName")
internal class EntriesResultDispatch(
    val metric: Leaderboards.EntriesCallback,
    val entries: LeaderboardEntries?,
    val status: LeaderboardStatus,
    val metricName: String?
) {
    fun run() {
        metric.onResult(
            Leaderboards.EntriesResult(entries, status, metricName)
        )
    }
}
