/*
 * Turns the stats query's typed answer into one result holding an entry, an ErrorCode and the
 * answer's request id. The request id passes through unchanged in every branch. The leaderboard's
 * typename is checked before the entry's, so an unknown leaderboard wins whatever the entry says.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.leaderboards.model.LeaderboardEntry
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardStatsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.EntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry as EntryType
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboard

/** One leaderboard entry as request/LeaderboardStatsRequest reads it: the entry (null unless OK), outcome, request id. */
class LeaderboardStatsData(val entry: LeaderboardEntry?, val status: ErrorCode, val requestId: String?) {
    companion object {
        private const val TAG = "nf_leaderboard_stats"

        /**
         * The outcome by the leaderboard's type name, then the entry's: an entry gives OK, a missing entry
         * ERROR_ENTRY_NOT_FOUND, a missing leaderboard ERROR_UNKNOWN_LEADERBOARD, anything else ERROR_UNKNOWN.
         */
        fun from(
            typeName: String?,
            entryTypeName: String?,
            entry: LeaderboardStatsQuery.EntryFragment?,
            requestId: String?,
        ): LeaderboardStatsData = when (typeName) {
            Leaderboard.type.name -> when {
                // Both the entry typename and a non-null entry are needed; a matching typename
                // with a null entry falls to ERROR_UNKNOWN. A numeric score is widened and
                // anything else is parsed as text, so "1500" gives 1500, while non-numeric text
                // throws NumberFormatException.
                entryTypeName == EntryType.type.name && entry != null -> LeaderboardStatsData(
                    LeaderboardEntryImpl(
                        entry.position,
                        entry.rank,
                        (entry.score as? Number)?.toLong() ?: entry.score.toString().toLong(),
                        entry.player.playerProfile.displayName,
                        entry.player.playerProfile.avatar?.image?.url,
                    ),
                    ErrorCode.OK,
                    requestId,
                )
                entryTypeName == EntryNotFound.type.name -> LeaderboardStatsData(null, ErrorCode.ERROR_ENTRY_NOT_FOUND, requestId)
                else -> LeaderboardStatsData(null, ErrorCode.ERROR_UNKNOWN, requestId)
            }
            // Any entry typename is ignored in this branch.
            UnknownLeaderboard.type.name -> LeaderboardStatsData(null, ErrorCode.ERROR_UNKNOWN_LEADERBOARD, requestId)
            else -> {
                // Only an unrecognised leaderboard typename is logged; an unrecognised entry
                // typename returns ERROR_UNKNOWN without a log line.
                Log.e(TAG, "Unknown typename: $typeName")
                LeaderboardStatsData(null, ErrorCode.ERROR_UNKNOWN, requestId)
            }
        }
    }
}
