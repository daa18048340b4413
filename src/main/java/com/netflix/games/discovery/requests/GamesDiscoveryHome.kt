/*
 * Loads the games discovery home page. The page id is wrapped with the default page context and
 * combined with the variant and two shared inputs, and the query runs with the tag as the extra
 * argument. The call returns the response data or raises an exception.
 */
package com.netflix.games.discovery.requests

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPageContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPageInput
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs

class GamesDiscoveryHome(
    private val id: String,
    private val variant: String?,
    private val tag: String?,
    private val client: GraphQLClient,
    private val queryInputs: QueryInputs
) {
    suspend fun fetchHome(): PinotGamesDiscoveryHomeQuery.Data {
        val response = client.execute(
            PinotGamesDiscoveryHomeQuery(
                pageInput(id),
                variant,
                queryInputs.primaryInput(),
                queryInputs.secondaryInput()
            ), tag
        )

        // A response without data raises DefaultApolloException instead of returning null, so
        // callers get either a result or a failure.
        return response.data ?: throw DefaultApolloException("No data found in response")
    }

    companion object Key : LogTag("RequestPinotGamesDiscoveryHome") {
        /**
         * Both optional layers are set to Present, so the default page context value is always
         * sent along with the id.
         */
        private fun pageInput(id: String) =
            PinotPageInput(
                Optional.Present(
                    PinotPageContextInput(
                        Optional.Present(DiscoveryDefaults.pageContextValue())
                    )
                ),
                id
            )
    }
}
