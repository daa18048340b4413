package com.netflix.mediaclient.service.user.signup

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation

/*
 * The call forms the guest's registration (Guest2RegisteredGuest) uses, under the names it calls them by.
 */

/** [forceNetwork]: the mutation goes to the server (the client keeps no cache for mutations). */
internal suspend fun <D : Mutation.Data> GraphQLClient.executeMutation(mutation: Mutation<D>, forceNetwork: Boolean): ApolloResponse<D> =
    mutate(mutation)

fun NgpSignupGuest2RegisteredGuestMutation.Data.ngpSignupGuest2RegisteredGuest() = ngpNonRegisteredGuestToRegisteredGuest

fun NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest.signupFlowState() = signupFlowState
