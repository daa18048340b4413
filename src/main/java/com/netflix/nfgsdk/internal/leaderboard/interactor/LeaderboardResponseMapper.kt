package com.netflix.nfgsdk.internal.leaderboard.interactor

import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPage
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardResult
import com.netflix.nfgsdk.internal.leaderboard.request.LeaderboardUtils
import java.time.Instant

/** The interactors' answers read into their results, as LeaderboardUtils reads a page. */
internal object LeaderboardResponseMapper {
    /** An entry's time in epoch millis, from a number or an ISO-8601 text; null when absent or unreadable. */
    fun toTimestamp(value: Any?): Long? = when (value) {
        null -> null
        is Number -> value.toLong()
        else -> value.toString().toLongOrNull() ?: runCatching { Instant.parse(value.toString()).toEpochMilli() }.getOrNull()
    }

    /** A page of entries by the leaderboard's type name. */
    fun toEntriesResult(typeName: String?, entries: LeaderboardEntriesConnection?, requestId: String?): LeaderboardResult =
        LeaderboardUtils.resolve(typeName, entries, requestId)

    /** A page of entries by the leaderboard's type name, ending at [cursor] (where the next page starts). */
    fun toEntriesPageResult(
        typeName: String?,
        cursor: String?,
        entries: LeaderboardEntriesConnection?,
        requestId: String?,
    ): LeaderboardResult {
        val result = LeaderboardUtils.resolve(typeName, entries, requestId)
        val page = result.data as? LeaderboardPage ?: return result
        return result.copy(data = page.copy(endCursor = cursor ?: page.endCursor))
    }
}
