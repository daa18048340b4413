package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.type.LoginErrorCause

/** The cause's name as the server sends it. */
internal val LoginErrorCause.rawValue: String get() = name

/** Sends the login mutation; [isAuthType] asks for the signed-in user's tokens. */
internal suspend fun <D : Mutation.Data> GraphQLClient.execute(mutation: Mutation<D>, isAuthType: Boolean): ApolloResponse<D> =
    mutate(mutation, requestUserTokens = isAuthType)
