/*
 * Runs Apollo queries and mutations as suspend calls that return the raw ApolloResponse. Empty
 * strings serve as defaults for the optional clientInfo, kmgm and overrideUrl arguments, and
 * mutations default to RequestPriority.NORMAL without a forced refresh.
 */
package com.netflix.nfgsdk.internal.graphql.executor

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.shared.network.graphql.request.RequestPriority

interface GraphQlExecutor {
    suspend fun <T : Query.Data> executeQuery(
        query: Query<T>,
        clientInfo: String = "",
        overrideUrl: String = "",
    ): ApolloResponse<T>

    suspend fun <T : Mutation.Data> executeMutation(
        query: Mutation<T>,
        clientInfo: RequestPriority = RequestPriority.NORMAL,
        kmgm: String = "",
        forceRefresh: Boolean = false,
        overrideUrl: String = "",
    ): ApolloResponse<T>
}
