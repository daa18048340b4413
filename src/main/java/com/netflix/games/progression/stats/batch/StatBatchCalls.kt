package com.netflix.games.progression.stats.batch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/* The GraphQL client and results as the stats batch request calls them, under the names it uses. */

/**
 * Sends [query] for the profile [operationName] names: the batch's request tag is the profile guid
 * the stats were recorded for. [nameOfOperation] only labels the request in logs.
 */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(
    query: Mutation<M>,
    priority: RequestPriority,
    operationName: String?,
    @Suppress("UNUSED_PARAMETER") nameOfOperation: String?,
): ApolloResponse<M> = mutate(query, priority, profileGuid = operationName)

internal fun <T> NetflixResult.Companion.withError(errorCode: Int, errorMsg: String?): NetflixResult<T> =
    NetflixResult.withError(errorCode, errorMsg)
