package com.netflix.games.core.leaderboard

import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesConnection

/** A fetched page of a leaderboard (LeaderboardFetcher). */
object LeaderboardFetch {
    /** The leaderboard (null when the server did not find it), the page's entries in order and where the page starts and ends. */
    data class Result(
        val info: LeaderboardInfo?,
        val entries: List<LeaderboardEntry>,
        val pageInfo: LeaderboardEntriesConnection.PageInfoFragment?,
    )
}
