package com.netflix.games.internal.leaderboards

/**
 * A leaderboard entry as the backend reads it.
 */
data class LeaderboardEntryData(
    val rank: Long,
    val score: Long,
    val version: String?,
    val name: String?,
)
