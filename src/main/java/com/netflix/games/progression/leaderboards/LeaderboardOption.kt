package com.netflix.games.progression.leaderboards

/**
 * Which run of a recurring leaderboard is read.
 */
enum class LeaderboardOption {
    CURRENT,
    PREVIOUS,
}
