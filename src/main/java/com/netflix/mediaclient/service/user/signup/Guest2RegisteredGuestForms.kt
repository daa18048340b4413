package com.netflix.mediaclient.service.user.signup

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation

/*
 * The call forms the sign-up requests (Guest2RegisteredGuest, NgpSignupReturningAccountContinue) use, under the names
 * they call them by.
 */

/** [forceNetwork]: the mutation goes to the server (the client keeps no cache for mutations). */
internal suspend fun <D : Mutation.Data> GraphQLClient.executeMutation(mutation: Mutation<D>, forceNetwork: Boolean): ApolloResponse<D> =
    mutate(mutation)

fun NgpSignupGuest2RegisteredGuestMutation.Data.ngpSignupGuest2RegisteredGuest() = ngpNonRegisteredGuestToRegisteredGuest

fun NgpSignupGuest2RegisteredGuestMutation.NgpNonRegisteredGuestToRegisteredGuest.signupFlowState() = signupFlowState

/** [definitelyNotBackedByCache]: the mutation goes to the server (the client keeps no cache for mutations). */
internal suspend fun <D : Mutation.Data> GraphQLClient.mutate(mutation: Mutation<D>, definitelyNotBackedByCache: Boolean): ApolloResponse<D> =
    mutate(mutation)

/** The returning account's continue step answers like a signup init: with the flow state. */
fun NgpSignupReturningAccountContinueMutation.Data.signupInit() = ngpSignupReturningAccountContinue

fun NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue.signupFlowState() = signupFlowState
