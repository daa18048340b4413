package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.sdk.leaderboard.LeaderboardStatus

/** A page request's outcome: its status, the answer's request id and the page (null unless OK). */
data class LeaderboardResult(
    val status: LeaderboardStatus,
    val requestId: String?,
    val data: com.netflix.games.leaderboards.model.LeaderboardPage? = null,
) {
    fun entries(): com.netflix.games.leaderboards.model.LeaderboardPage? = data

    fun status(): LeaderboardStatus = status

    fun requestId(): String? = requestId
}

/** A page read from the server: cursors, page flags and entries. */
internal typealias LeaderboardPage = LeaderboardPageImpl
