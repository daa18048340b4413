package com.netflix.games.leaderboards.model

/** A leaderboard's name and how many entries it holds. */
interface LeaderboardInfo {
    val leaderboardName: String?
    val count: Int
}
