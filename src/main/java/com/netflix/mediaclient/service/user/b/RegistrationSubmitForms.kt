package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * The registration submit's call form: [interceptorsEnabled] lets the transport take the user tokens the
 * answer brings (the newly registered user's), as a sign-in does.
 */
internal suspend fun <D : Mutation.Data> GraphQLClient.executeMutation(mutation: Mutation<D>, interceptorsEnabled: Boolean): ApolloResponse<D> =
    mutate(mutation, requestUserTokens = interceptorsEnabled)
