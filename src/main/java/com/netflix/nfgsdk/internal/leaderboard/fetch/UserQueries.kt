package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/* The user agent's GraphQL client and its queries as the leaderboard fetcher calls them. */

/** A query for the profile [userId]. */
internal suspend fun <Q : Query.Data> GraphQLRepository.query(query: Query<Q>, userId: String): ApolloResponse<Q> =
    query(query, profileGuid = userId)

internal fun UserAgent.getGraphQLRepository(): GraphQLRepository = graphQLRepository
