package com.netflix.nfgsdk.internal.cloudsave.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.netflix.mediaclient.network.volley.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/**
 * The slot saver's way of sending an operation: [forceRefresh] asks for fresh user tokens on a
 * mutation and [responseFetcherContext] (the save's session id) goes with the request as its id.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <D : Operation.Data> GraphQLClient.execute(
    operation: Operation<D>,
    priority: RequestPriority?,
    requestTag: String?,
    forceRefresh: Boolean,
    responseFetcherContext: String?,
): ApolloResponse<D> = if (operation is Mutation<*>) {
    mutate(
        operation as Mutation<Mutation.Data>,
        priority ?: RequestPriority.NORMAL,
        requestUserTokens = forceRefresh,
        uuid = responseFetcherContext,
    ) as ApolloResponse<D>
} else {
    execute(operation, priority ?: RequestPriority.NORMAL, tag = requestTag, requestId = responseFetcherContext)
}
