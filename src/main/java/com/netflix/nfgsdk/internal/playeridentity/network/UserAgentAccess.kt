package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/* The user agent's members under the accessor names the identity requests call. */

internal fun UserAgent.getCurrentProfile(): UserProfile? = currentProfile

internal fun UserAgent.getGraphQLRepository(): GraphQLRepository = graphQLRepository

/** A profile lookup that failed with [code]. */
internal fun com.netflix.games.player.profiles.ProfileResults.error(code: Int) = failure(code)

/** A mutation tagged with the [handle] it is sent for (the tag only names the request in logs). */
internal suspend fun <M : Mutation.Data> GraphQLRepository.mutate(mutation: Mutation<M>, handle: String): ApolloResponse<M> =
    mutate(mutation)
