/*
 * Fetches the current platform game over GraphQL; dataAssertNoErrors and the two !! make any error
 * or missing field throw instead of returning null.
 */
package com.netflix.nfgsdk.internal.requests

import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameQuery

class CurrentPlatformGameFetcher(private val client: GraphQlClient) {
    suspend fun fetch(): CurrentPlatformGameQuery.Game {
        val query = CurrentPlatformGameQuery()
        val response = client.execute(query)
        return response.dataAssertNoErrors.ngpCurrentPlatformGame!!.game!!
    }
}
