package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/* The user agent's GraphQL client and its calls as the leaderboard requests make them. */

internal fun UserAgent.getGraphQLRepository(): GraphQLRepository = graphQLRepository

/** An operation (query or mutation) for the current profile, [name] tagging it in the logs. */
internal suspend fun <D : Operation.Data> GraphQLRepository.fetch(operation: Operation<D>, name: String?): ApolloResponse<D> =
    execute(operation, tag = name)
