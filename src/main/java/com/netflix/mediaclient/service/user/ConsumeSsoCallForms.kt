package com.netflix.mediaclient.service.user

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.type.SsoErrorCause

/** Sends the SSO sign-in; [hasLoaded] asks for the signed-in user's tokens. */
internal suspend fun <D : Mutation.Data> GraphQlClient.mutate(mutation: Mutation<D>, hasLoaded: Boolean): ApolloResponse<D> =
    mutate(mutation, requestUserTokens = hasLoaded)

/** The cause's name as the server sends it. */
internal fun SsoErrorCause.rawValue(): String = value
