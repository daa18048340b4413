package com.netflix.games.progression.leaderboards

/**
 * A page of entries; the cursor names where the next request continues.
 */
data class LeaderboardPage(
    val entries: List<LeaderboardEntry>,
    val cursor: String?,
    val pageSize: Int,
)
