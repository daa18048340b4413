package com.netflix.nfgsdk.internal.leaderboard.interactor

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/* The user agent's GraphQL client and its calls as the leaderboard interactors make them. */

internal fun UserAgent.getGraphQLRepository(): GraphQLRepository = graphQLRepository

/** A query for the current profile, [operationName] tagging it in the logs. */
internal suspend fun <Q : Query.Data> GraphQLRepository.executeQuery(query: Query<Q>, operationName: String?): ApolloResponse<Q> =
    query(query, requestTag = operationName)
