package com.netflix.games.core.leaderboard

import com.netflix.games.internal.leaderboards.LeaderboardPageData
import com.netflix.games.internal.leaderboards.LeaderboardsBackend

/** A page of entries under the name the delivery tasks use. */
typealias LeaderboardEntries = LeaderboardPageData

/** The leaderboard callbacks and results under the names the delivery tasks use: the backend's own. */
object Leaderboards {
    typealias InfoCallback = LeaderboardsBackend.InfoCallback
    typealias InfoResult = LeaderboardsBackend.InfoResult
    typealias EntriesCallback = LeaderboardsBackend.PageCallback
    typealias EntriesResult = LeaderboardsBackend.PageResult
}
