package com.netflix.games.leaderboards.model

/** A page of entries with the cursors to page on from either end. */
interface LeaderboardPage {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardEntry>
}
