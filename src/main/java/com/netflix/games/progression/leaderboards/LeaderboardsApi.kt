/*
 * Contract for reading leaderboards, where every result arrives through a Callback rather than a
 * return value. Each call picks the current or previous run with a LeaderboardOption. The page
 * reads take a count of entries, and getMoreLeaderboardEntries continues from the entry named by
 * entryId in the given FetchDirection.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

/**
 * The game's leaderboards: their info, the player's entry and pages of entries.
 */
interface LeaderboardsApi {
    fun getLeaderboardInfo(leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>)

    fun getPlayerLeaderboardEntry(leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>)

    fun getTopLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )

    fun getPlayerCentricLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )

    /**
     * entryId is the entry to page from, before or after it.
     */
    fun getMoreLeaderboardEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )
}
