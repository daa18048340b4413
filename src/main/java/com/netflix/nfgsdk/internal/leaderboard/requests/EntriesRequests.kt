package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.core.leaderboard.LeaderboardEntry
import com.netflix.games.core.leaderboard.LeaderboardPage
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.leaderboard.request.EntryLoader
import com.netflix.nfgsdk.internal.leaderboard.request.MetricsCollectorRegistrar

/*
 * The entry requests go through the leaderboard's entry operations (LeaderboardMoreEntriesForward/
 * BackwardPrevOccurrence, LeaderboardCurrentPlayerEntryPrevOccurrence), the only ones the client
 * holds; the option is passed along but every page comes from those operations. The top and the
 * more-entries pages are the leaderboard client loaders (package request), read into this API's page.
 */

/** A page as the loaders read it (player profiles) as this API's page: rank, score and handle per entry, the end cursor. */
private fun com.netflix.games.leaderboards.model.LeaderboardPage.toPage(): LeaderboardPage =
    leaderboardEntries.map { LeaderboardEntry(it.rank.toLong(), it.score, null, it.profile.handle) }.let { LeaderboardPage(it, endCursor, it.size) }

/** The best [count] entries. */
class TopEntriesRequest(
    requestId: String, leaderboardName: String, private val count: Int, private val option: LeaderboardOption, userAgent: UserAgent,
) : LeaderboardRequest(requestId, leaderboardName, userAgent) {
    /** Through the top-of-board request (request/MetricsCollectorRegistrar). */
    suspend fun fetchTopEntries(): PageResult =
        MetricsCollectorRegistrar(requestId, leaderboardName, count, userAgent).register().let { PageResult(it.status, it.requestId, it.data?.toPage()) }
}

/** [count] entries after (AFTER) or before (BEFORE) the entry at [cursor]. */
class MoreEntriesRequest(
    requestId: String,
    leaderboardName: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val option: LeaderboardOption,
    userAgent: UserAgent,
) : LeaderboardRequest(requestId, leaderboardName, userAgent) {
    /** Through the entry loader (request/EntryLoader): the cursor stands where it takes the centre entry. */
    suspend fun fetchMoreEntries(): PageResult =
        EntryLoader(requestId, leaderboardName, cursor, count, direction, userAgent).load().let { PageResult(it.status, it.cursor, it.entries?.toPage()) }
}

/** The current player's entry. */
class UserEntryRequest(
    requestId: String, leaderboardName: String, private val option: LeaderboardOption, userAgent: UserAgent,
) : LeaderboardRequest(requestId, leaderboardName, userAgent) {
    suspend fun fetchUserEntry(): EntryResult {
        val (data, message) = run(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardName))
        val leaderboard = data.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard
            ?: return EntryResult(statusOfType(data.ngpLeaderboard_previousOccurrence?.__typename), message)
        val entry = leaderboard.currentPlayerEntry
        val fields = entry?.leaderboardEntry
        return when {
            fields != null -> EntryResult(LeaderboardStatus.OK, message, fields.toEntry(null))
            entry?.__typename == ENTRY_NOT_FOUND -> EntryResult(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, message)
            else -> EntryResult(LeaderboardStatus.ERROR_UNKNOWN, message)
        }
    }
}

/**
 * [count] entries centred on the current player's: the player's entry first, then the page from
 * the top down to half a page below the player, cut to the last [count].
 */
class EntriesAroundUserRequest(
    requestId: String, leaderboardName: String, private val count: Int, private val option: LeaderboardOption, userAgent: UserAgent,
) : LeaderboardRequest(requestId, leaderboardName, userAgent) {
    suspend fun fetchEntriesAroundUser(): PageResult {
        val (data, message) = run(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardName))
        val leaderboard = data.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard
            ?: return PageResult(statusOfType(data.ngpLeaderboard_previousOccurrence?.__typename), message)
        val entry = leaderboard.currentPlayerEntry
        val position = entry?.leaderboardEntry?.position ?: return PageResult(
            if (entry?.__typename == ENTRY_NOT_FOUND) LeaderboardStatus.ERROR_ENTRY_NOT_FOUND else LeaderboardStatus.ERROR_UNKNOWN,
            message,
        )
        val result = TopEntriesRequest(requestId, leaderboardName, position + count / 2, option, userAgent).fetchTopEntries()
        val page = result.page ?: return result
        val entries = page.entries.orEmpty().takeLast(count)
        return PageResult(result.status, result.message, LeaderboardPage(entries, page.cursor, entries.size))
    }
}
