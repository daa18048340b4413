package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.user.UserAgent

/*
 * The page loaders of CompositeMetrics' jobs, each the request LeaderboardManager makes for the same call:
 * (request id, leaderboard name, entry count, user agent).
 */

/** The best [count] entries of the running occurrence (fetchTop, CURRENT). */
class MetricLoader(private val requestId: String, private val leaderboardName: String, private val count: Int, private val userAgent: UserAgent) {
    suspend fun load(): LeaderboardRequest.PageResult =
        TopEntriesRequest(requestId, leaderboardName, count, LeaderboardOption.CURRENT, userAgent).fetchTopEntries()
}

/** The best [count] entries of the previous occurrence (fetchTop, PREVIOUS). */
class DiffLoader(private val requestId: String, private val leaderboardName: String, private val count: Int, private val userAgent: UserAgent) {
    suspend fun load(): LeaderboardRequest.PageResult =
        TopEntriesRequest(requestId, leaderboardName, count, LeaderboardOption.PREVIOUS, userAgent).fetchTopEntries()
}

/** [count] entries around the current player's in the running occurrence (fetchAroundUser, CURRENT). */
class ValidLoader(private val requestId: String, private val leaderboardName: String, private val count: Int, private val userAgent: UserAgent) {
    suspend fun load(): LeaderboardRequest.PageResult =
        EntriesAroundUserRequest(requestId, leaderboardName, count, LeaderboardOption.CURRENT, userAgent).fetchEntriesAroundUser()
}

/** [count] entries around the current player's in the previous occurrence (fetchAroundUser, PREVIOUS). */
class MetricsCreator(private val requestId: String, private val leaderboardName: String, private val count: Int, private val userAgent: UserAgent) {
    suspend fun load(): LeaderboardRequest.PageResult =
        EntriesAroundUserRequest(requestId, leaderboardName, count, LeaderboardOption.PREVIOUS, userAgent).fetchEntriesAroundUser()
}

/** A thrown error's status, as LeaderboardManager maps it. */
object ErrorMapping {
    fun mapOrDefault(e: Throwable): LeaderboardStatus = LeaderboardRequest.statusOf(e)
}
