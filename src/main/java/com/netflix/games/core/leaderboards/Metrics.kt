package com.netflix.games.core.leaderboards

import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.internal.leaderboards.LeaderboardInfoData
import com.netflix.games.internal.leaderboards.LeaderboardsBackend

/** A request's outcome: the backend's error code. */
typealias Outcome = ErrorCode

typealias LeaderboardInfo = LeaderboardInfoData

/** The info and entry callbacks and results under the names the report and load tasks use: the backend's own. */
object Metrics {
    typealias Listener = LeaderboardsBackend.InfoCallback
    typealias Report = LeaderboardsBackend.InfoResult
    typealias Collector = LeaderboardsBackend.EntryCallback
    typealias Result = LeaderboardsBackend.EntryResult
}
