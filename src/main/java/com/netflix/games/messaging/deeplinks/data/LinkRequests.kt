package com.netflix.games.messaging.deeplinks.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** Sends a mutation for a profile under the request id given. */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(
    mutation: Mutation<M>,
    profileGuid: String,
    requestId: String,
): ApolloResponse<M> = mutate(mutation, profileGuid = profileGuid, uuid = requestId)
