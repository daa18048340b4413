/*
 * Fetches one game's detail page. The query is built from the video group limit and four inputs
 * taken from the shared QueryInputs, and it runs with videoGroupId as the client's extra argument.
 */
package com.netflix.games.discovery.requests

import com.apollographql.apollo.exception.NoDataException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs

class GameDetail(
    private val videoGroupLimit: Int,
    private val videoGroupId: String?,
    private val client: GraphQLClient,
    private val queryInputs: QueryInputs
) {
    suspend fun fetchGame(): PinotGameDetailPageQuery.Game {
        val response = client.execute(
            PinotGameDetailPageQuery(
                videoGroupLimit,
                queryInputs.secondaryInput(),
                queryInputs.detailInput(),
                queryInputs.extraInput(),
                queryInputs.contextInput()
            ), videoGroupId
        )
        // Only the first game in the response is returned; a missing payload and an empty list
        // both end in NoDataException.
        return response.data?.games()?.firstOrNull() ?: throw NoDataException(null)
    }

    companion object GameDetailPageKey : LogTag("RequestPinotGameDetailPage")
}
