package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.core.leaderboard.LeaderboardEntry
import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesConnection

/**
 * A leaderboard page as read from the server: the leaderboard's name, the page and the request id
 * the answer carried (kept as the leaderboard's version).
 */
class LeaderboardFetchData private constructor(
    private val leaderboardId: String?,
    private val page: LeaderboardEntriesConnection?,
    private val requestId: String?,
) {
    /** Null when the answer held no leaderboard. */
    fun leaderboard(): LeaderboardInfo? = leaderboardId?.let { LeaderboardInfo(it, requestId) }

    fun entries(): List<LeaderboardEntry> = page?.edges.orEmpty().map { edge ->
        val entry = edge.node.leaderboardEntryFragment
        LeaderboardEntry(
            entry.rank.toLong(),
            (entry.score as? Number)?.toLong() ?: entry.score.toString().toLong(),
            requestId,
            entry.player.playerProfile.avatar?.image?.url,
        )
    }

    fun pageInfo(): LeaderboardEntriesConnection.PageInfoFragment? = page?.pageInfo?.pageInfoFragment

    companion object {
        fun create(leaderboardId: String?, page: LeaderboardEntriesConnection?, requestId: String?) =
            LeaderboardFetchData(leaderboardId, page, requestId)
    }
}
