package com.netflix.games.api.leaderboard

import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardSet

/** A page of leaderboard entries under the name the interactors use. */
typealias LeaderboardEntryList = com.netflix.games.leaderboards.model.LeaderboardPage

/** The results of the leaderboard interactors (nfgsdk.internal.leaderboard.interactor). */
object LeaderboardResponse {
    /** The current player's entry (null unless OK), the outcome and the answer's request id. */
    class EntryResponse(val entry: LeaderboardSet?, val status: LeaderboardStatus, val requestId: String?)

    /** A page of entries (null unless OK), the outcome and the answer's request id. */
    class EntriesResponse(val entries: LeaderboardEntryList?, val status: LeaderboardStatus, val requestId: String?)
}
