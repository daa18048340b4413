package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.leaderboards.model.LeaderboardPage

/** The current player's entry as request/CurrentPlayerEntryLoader reads it: standing, score, handle, avatar. */
data class PlayerEntry(
    val rank: Int,
    val position: Int,
    val score: Long,
    val name: String?,
    val avatarUrl: String?,
)

/** The current player's entry as interactor/RequestCurrentPlayerEntry reads it (timestamp in epoch millis). */
data class LeaderboardSet(
    val score: Long,
    val rank: Int,
    val timestamp: Long?,
    val handle: String?,
    val avatarUrl: String?,
)

/** A page of entries (null unless OK), the outcome and the answer's request id, as request/EntryLoader reads it. */
class EntriesResult(val entries: LeaderboardPage?, val status: ErrorCode, val cursor: String?)
