package com.netflix.mediaclient.service.user.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient

/** A mutation sent as the profile [streamProfileGuid] (the client's profileGuid). */
internal suspend fun <M : Mutation.Data> GraphQLClient.mutate(mutation: Mutation<M>, streamProfileGuid: String?): ApolloResponse<M> =
    mutate(mutation, profileGuid = streamProfileGuid)
