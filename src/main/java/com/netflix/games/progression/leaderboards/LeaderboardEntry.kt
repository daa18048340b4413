package com.netflix.games.progression.leaderboards

/**
 * One player's place on a leaderboard. The name identifies the entry for paging.
 */
data class LeaderboardEntry(
    val rank: Long,
    val score: Long,
    val version: String?,
    val name: String?,
)
