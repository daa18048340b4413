/*
 * Each loader builds a fresh request from its constructor values on every load call and returns
 * that request's result, so no loader holds state between calls. The Past and Default loaders
 * default to the PREVIOUS option, and their Current subclasses only fix the option to CURRENT.
 * Both error mappers share one mapping through LeaderboardRequest.statusOf.
 */
package com.netflix.nfgsdk.internal.leaderboard.loaders

import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboards.Outcome
import com.netflix.games.internal.leaderboards.LeaderboardsBackend
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.MoreEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.UserEntryRequest

/*
 * The loaders of the leaderboard tasks: each runs the manager's request of the same meaning for
 * one occurrence (CURRENT or PREVIOUS) through the user agent's GraphQL client.
 */

open class PastEntriesLoader(
    private val requestId: String,
    private val leaderboardName: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val client: UserAgent,
    private val option: LeaderboardOption = LeaderboardOption.PREVIOUS,
) {
    /**
     * A new MoreEntriesRequest is built on each call. The PageResult's message carries the
     * answer's request id, not text meant for the player.
     */
    suspend fun load(): LeaderboardRequest.PageResult =
        MoreEntriesRequest(requestId, leaderboardName, cursor, count, direction, option, client).fetchMoreEntries()
}

/**
 * Adds no behaviour of its own; only the option differs from PastEntriesLoader.
 */
class CurrentEntriesLoader(
    requestId: String, leaderboardName: String, cursor: String, count: Int, direction: FetchDirection, client: UserAgent,
) : PastEntriesLoader(requestId, leaderboardName, cursor, count, direction, client, LeaderboardOption.CURRENT)

open class DefaultEntryLoader(
    private val requestId: String,
    private val leaderboardName: String,
    private val repository: UserAgent,
    private val option: LeaderboardOption = LeaderboardOption.PREVIOUS,
) {
    suspend fun load(): LeaderboardsBackend.EntryResult {
        val result = UserEntryRequest(requestId, leaderboardName, option, repository).fetchUserEntry()
        // Copies the request's fields into the backend's shape in entry, status, message order.
        // The entry is non-null only when the status is OK.
        return LeaderboardsBackend.EntryResult(result.entry, result.status, result.message)
    }
}

class CurrentEntryLoader(requestId: String, leaderboardName: String, repository: UserAgent) :
    DefaultEntryLoader(requestId, leaderboardName, repository, LeaderboardOption.CURRENT)

/** A thrown error's status: network failures are ERROR_NETWORK, anything else ERROR_INTERNAL. */
object LeaderboardErrorMapper {
    fun toStatus(e: Throwable): LeaderboardStatus = LeaderboardRequest.statusOf(e)
}

/**
 * Returns the same status as LeaderboardErrorMapper, typed as an Outcome for callers that take
 * that type.
 */
object ErrorMapper {
    fun toOutcome(e: Throwable): Outcome = LeaderboardRequest.statusOf(e)
}
