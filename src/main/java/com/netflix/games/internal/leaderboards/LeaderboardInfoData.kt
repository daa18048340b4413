package com.netflix.games.internal.leaderboards

/**
 * A leaderboard's info as the backend reads it.
 */
data class LeaderboardInfoData(
    val id: String?,
    val version: String?,
)
