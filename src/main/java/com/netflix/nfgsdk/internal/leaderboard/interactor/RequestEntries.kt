/*
 * Requests leaderboard entries for playerId and count with EntriesQuery, run through the user
 * agent's GraphQL repository under operationName. requestDiff passes the raw lists to
 * LeaderboardResponseMapper.toEntriesResult. It then copies the mapper's entries and status, plus
 * the request id, into an EntriesResponse.
 */
package com.netflix.nfgsdk.internal.leaderboard.interactor

import com.netflix.games.api.leaderboard.LeaderboardEntryList
import com.netflix.games.api.leaderboard.LeaderboardResponse
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.EntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.requestId

/**
 * Interactor that sends out a request for leaderboard entries, and creates and returns the
 * mapped response.
 */
internal class RequestEntries(
    private val operationName: String,
    private val playerId: String,
    private val count: Int,
    private val userAgent: UserAgent
) {

    suspend fun requestDiff(): LeaderboardResponse.EntriesResponse {
        val query = EntriesQuery(
            playerId, count
        )
        val response = userAgent.getGraphQLRepository().executeQuery(query, operationName = operationName)

        // Both lists are read from the same leaderboardSet. If leaderboardSet is null, both
        // arguments are null and the mapper alone decides the status.
        val diff = LeaderboardResponseMapper.toEntriesResult(
            response.dataAssertNoErrors.leaderboardSet()?.items(),
            response.dataAssertNoErrors.leaderboardSet()?.onLeaderboard()?.entries()
                ?.leaderboardEntries(),
            response.requestId()
        )

        // A null entries value passes the cast, but a non-null value of another type throws
        // ClassCastException.
        return LeaderboardResponse.EntriesResponse(
            diff.entries() as LeaderboardEntryList?,
            diff.status(),
            response.requestId()
        )
    }
}
