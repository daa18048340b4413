/*
 * Requests one page of leaderboard entries for playerId and count with EntriesPageQuery.
 * requestBuild reads the leaderboard's typename, cursor and entry list from the result.
 * LeaderboardResponseMapper.toEntriesPageResult turns these into entries, a status and a request
 * id, which become the returned EntriesResponse.
 */
package com.netflix.nfgsdk.internal.leaderboard.interactor

import com.netflix.games.api.leaderboard.LeaderboardEntryList
import com.netflix.games.api.leaderboard.LeaderboardResponse
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.EntriesPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.requestId

/**
 * Interactor that sends out a request for a set of leaderboard entries together with a cursor,
 * and creates and returns the mapped response.
 */
internal class RequestEntriesPage(
        private val operationName: String,
        private val playerId: String,
        private val count: Int,
        private val userAgent: UserAgent
) {

    suspend fun requestBuild(): LeaderboardResponse.EntriesResponse {
        val query = EntriesPageQuery(
            playerId, count
        )
        val response = userAgent.getGraphQLRepository().executeQuery(query, operationName = operationName)

        // A null leaderboard makes the typename, cursor and entries all null before they reach the
        // mapper.
        val typename = response.dataAssertNoErrors.leaderboard()?.typename()
        val diffResponse = LeaderboardResponseMapper.toEntriesPageResult(
            typename,
            response.dataAssertNoErrors.leaderboard()?.onLeaderboard()?.entries()
                ?.cursor(),
            response.dataAssertNoErrors.leaderboard()?.onLeaderboard()
                ?.entries()?.leaderboardEntries(),
            response.requestId()
        )

        // Unlike RequestEntries, this reads the request id back from the mapper's result, which
        // was given response.requestId() above.
        return LeaderboardResponse.EntriesResponse(
            diffResponse.entries() as LeaderboardEntryList?,
            diffResponse.status(),
            diffResponse.requestId()
        )
    }
}
