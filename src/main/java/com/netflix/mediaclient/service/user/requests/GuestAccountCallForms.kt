package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Sends a mutation no signed-in user makes (the guest-account creation): [allowUnauthenticated] asks the
 * transport for the user tokens the answer brings, as a sign-in does.
 */
internal suspend fun <D : Mutation.Data> GraphQLClient.mutate(mutation: Mutation<D>, allowUnauthenticated: Boolean): ApolloResponse<D> =
    mutate(mutation, requestUserTokens = allowUnauthenticated)
