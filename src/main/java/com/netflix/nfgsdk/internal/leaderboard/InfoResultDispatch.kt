/*
 * Packs non-null info with a status and a name into a Leaderboards.InfoResult and calls the
 * callback directly, on the thread that calls run.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards

@Suppress("PrivatePropertyName")
internal class InfoResultDispatch(
    val owner: Leaderboards.InfoCallback,
    val info: LeaderboardInfo,
    val status: LeaderboardStatus,
    val metricName: String
) {

    fun run() {
        owner.onResult(
            Leaderboards.InfoResult(info, status, metricName)
        )
    }
}
