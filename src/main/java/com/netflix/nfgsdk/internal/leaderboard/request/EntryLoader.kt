package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.games.core.leaderboard.LeaderboardResponses.FetchEntryResponse
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.cursor
import com.netflix.nfgsdk.internal.leaderboard.model.EntriesResult

/**
 * Retrieves a set of leaderboard entries specified by leaderboard id, player id, number of entries and direction.
 * @param requestTag tag passed along with the request.
 * @param leaderboardId leaderboard id
 * @param profileId profileId of the center player
 * @param count number of entries to fetch
 * @param direction determines whether the entries after the center player or the ones before it are fetched
 * @param userAgent user agent information
 */
class EntryLoader(
    private val requestTag: String,
    private val leaderboardId: String,
    private val profileId: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    /**
     * Queries count entries after the center player's entry, tagged with requestTag.
     */
    private suspend fun fetchAfter(): EntriesResult {
        val response =
            userAgent.graphQLRepository.query(
                LeaderboardEntriesAfterQuery(leaderboardId, count, profileId),
                requestTag = requestTag
            )

        // A missing leaderboard, entries list or page reaches the mapper as null rather than
        // failing here. The cursor is read from the whole response, not from the leaderboard data.
        return LeaderboardMapper.toEntriesResult(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.entries?.page?.leaderboardEntries,
            response.cursor()
        )
    }

    private suspend fun fetchBefore(): EntriesResult {
        val response =
            userAgent.graphQLRepository.query(
                LeaderboardEntriesBeforeQuery(leaderboardId, count, profileId),
                requestTag = requestTag
            )

        return LeaderboardMapper.toEntriesResult(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.entries?.page?.leaderboardEntries,
            response.cursor()
        )
    }

    /**
     * Makes a request to the graphql server and processes the response.
     * @return a [FetchEntryResponse] with the set of fetched leaderboard entries and status code.
     */
    suspend fun load(): FetchEntryResponse {
        // Any direction other than AFTER, not only BEFORE, takes the before query.
        val entries =
            if (direction == FetchDirection.AFTER) {
                fetchAfter()
            } else {
                fetchBefore()
            }

        // Entries, status and cursor from the mapper are passed through unchanged.
        return FetchEntryResponse(entries.entries, entries.status, entries.cursor)
    }
}
