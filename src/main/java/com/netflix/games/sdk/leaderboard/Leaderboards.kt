package com.netflix.games.sdk.leaderboard

import com.netflix.games.leaderboards.model.LeaderboardPage

/** The leaderboard results under the names request/MetricsCollectorRegistrar uses. */
object Leaderboards {
    /** The outcome, the answer's request id and the page of entries (null unless OK). */
    class EntriesResult(val status: LeaderboardStatus, val requestId: String?, val data: LeaderboardPage?)
}
