package com.netflix.games.leaderboards.model

import com.netflix.games.player.profiles.Profile

/** One player's standing on a leaderboard: place in the list, rank (ties share it), score and player. */
interface LeaderboardEntry {
    val position: Int
    val rank: Int
    val score: Long
    val profile: Profile
}
