/*
 * Runs the discovery data GraphQL query through the given client and returns its data; dataOrThrow
 * raises an error when the response has none. The companion object also serves as the class's log
 * tag.
 */
package com.netflix.games.discovery.requests

import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryDataQuery
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputs

class DiscoveryDataRequest(
    private val client: GraphQLClient,
    private val queryInputs: QueryInputs
) {
    suspend fun fetchData(): DiscoveryDataQuery.Data =
        client.execute(
            DiscoveryDataQuery(
                QueryInputs.discoveryInput()
            )
        ).dataOrThrow()

    companion object GameDetailPageKey : LogTag("RequestPinotGameDetailPage")

}
