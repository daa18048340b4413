package com.netflix.games.discovery.query

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.discovery.requests.execute
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardData
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * The current game's billboard (its hero artwork and the request id for tracking), for the
 * profile [profileGuid] (the current one when null). The artwork parameters are left to the
 * server's defaults, as for the other discovery requests.
 */
class BillboardQuery(
    private val client: GraphQLRepository,
    private val profileGuid: String?,
) {
    suspend fun fetch(): KidsBillboardData.Data =
        client.execute(KidsBillboardData(ArtworkParams()), profileGuid).data
            ?: throw DefaultApolloException("No data found in response")
}
