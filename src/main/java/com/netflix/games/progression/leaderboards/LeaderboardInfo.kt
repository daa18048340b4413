/*
 * Names a leaderboard and which version of it was read.
 */
package com.netflix.games.progression.leaderboards

data class LeaderboardInfo(
    val id: String,
    val version: String?,
)
