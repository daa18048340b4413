package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** The response's request id (its trace id), under the name the leaderboard fetcher reads it by. */
object GraphQLResponseMapper {
    fun <D : Operation.Data> extract(response: ApolloResponse<D>): String? = traceId(response)
}
