package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.core.leaderboard.LeaderboardFetch
import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLResponseMapper
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardFetchData

/**
 * Fetcher for a page of leaderboard data.
 *
 * Uses the `LeaderboardAfterQuery` for AFTER (forward) fetches and the
 * `LeaderboardBeforeQuery` for all other (backward) fetches.
 */
class LeaderboardFetcher(
    private val userId: String,
    private val leaderboardId: String,
    private val seasonId: String,
    private val pageSize: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {
    /**
     * Fetches a page of leaderboard data.
     *
     * Routes to the backend query matching the fetch direction:
     * - AFTER (forward) uses `LeaderboardAfterQuery`
     * - any other direction uses `LeaderboardBeforeQuery`
     *
     * @throws Exception if the query fails or the backend returns errors.
     */
    suspend fun fetch(): LeaderboardFetch.Result {
        // Only AFTER selects the forward query. Every other direction value, present or added
        // later, falls through to the backward query.
        val fetchData = if (direction == FetchDirection.AFTER) {
            fetchAfter()
        } else {
            fetchBefore()
        }
        // The leaderboard is cast to a nullable LeaderboardInfo, and the entries and page info are
        // passed on unchanged.
        return LeaderboardFetch.Result(
            fetchData.leaderboard() as LeaderboardInfo?,
            fetchData.entries(),
            fetchData.pageInfo(),
        )
    }

    /**
     * Fetches via `LeaderboardAfterQuery`.
     * Used for AFTER (forward) pagination.
     */
    private suspend fun fetchAfter(): LeaderboardFetchData {
        val query = LeaderboardAfterQuery(
            leaderboardId = leaderboardId,
            pageSize = pageSize,
            seasonId = seasonId,
        )
        val response = userAgent.getGraphQLRepository().query(query, userId = userId)

        // dataAssertNoErrors throws when the response carries errors, so a failed query reaches
        // the caller instead of producing a page. A missing leaderboard, result or page becomes
        // null through the safe calls.
        return LeaderboardFetchData.create(
            response.dataAssertNoErrors().leaderboard()?.id(),
            response.dataAssertNoErrors().leaderboard()?.result()?.page()?.leaderboardPage(),
            GraphQLResponseMapper.extract(response),
        )
    }

    /**
     * Fetches via `LeaderboardBeforeQuery`.
     * Used for backward pagination.
     */
    private suspend fun fetchBefore(): LeaderboardFetchData {
        val query = LeaderboardBeforeQuery(
            leaderboardId = leaderboardId,
            pageSize = pageSize,
            seasonId = seasonId,
        )
        val response = userAgent.getGraphQLRepository().query(query, userId = userId)

        // This mirrors fetchAfter and only the query type differs, so any change to the extraction
        // belongs in both.
        return LeaderboardFetchData.create(
            response.dataAssertNoErrors().leaderboard()?.id(),
            response.dataAssertNoErrors().leaderboard()?.result()?.page()?.leaderboardPage(),
            GraphQLResponseMapper.extract(response),
        )
    }
}
