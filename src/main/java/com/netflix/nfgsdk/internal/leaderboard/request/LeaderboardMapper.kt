package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.leaderboard.model.EntriesResult

/** The loaders' answers read into their results (request/CurrentPlayerEntryLoader, EntryLoader). */
internal object LeaderboardMapper {
    /** A score as the answer carries it (statValueAsInt); anything but a number throws. */
    fun parseLong(score: Any): Long = LeaderboardUtils.firstAsLong(score)

    /** A page of entries by the leaderboard's type name, as LeaderboardUtils reads it. */
    fun toEntriesResult(typeName: String?, entries: LeaderboardEntriesConnection?, requestId: String?): EntriesResult {
        val result = LeaderboardUtils.resolve(typeName, entries, requestId)
        return EntriesResult(result.data, result.status, result.requestId)
    }
}
