package com.netflix.games.core.leaderboard

import com.netflix.nfgsdk.internal.leaderboard.model.PlayerEntry

/** The results of the leaderboard loaders (nfgsdk.internal.leaderboard.request): payload, outcome, request id. */
object LeaderboardResponses {
    /** The current player's entry, null unless OK. */
    class FetchLeaderboardEntryResponse(val entry: PlayerEntry?, val status: LeaderboardStatus, val cursor: String?)

    /** A page of entries, null unless OK. */
    class FetchEntryResponse(
        val entries: com.netflix.games.leaderboards.model.LeaderboardPage?,
        val status: LeaderboardStatus,
        val cursor: String?,
    )
}
