package com.netflix.games.internal.leaderboards

/**
 * A page of entries as the backend reads it.
 */
data class LeaderboardPageData(
    val entries: List<LeaderboardEntryData>?,
    val cursor: String?,
    val pageSize: Int,
)
