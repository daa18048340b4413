/*
 * Sends one GraphQL mutation that acknowledges a batch of social player entries by their ucid, and
 * turns the server's answer into a NetflixResult. Each input is stamped with Instant.now() while
 * the object is being constructed, not when acknowledge runs. On success the same entries that
 * were passed in are returned unchanged. Typed error or failure payloads, unknown payload types
 * and Apollo exceptions all become error results.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeError
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFailure
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeSuccess
import java.time.Instant

/**
 * Acknowledges the given invitations on the server, stamping each one with the current time.
 */
internal class AcknowledgeInvitations(private val client: GraphQLClient, private val entries: List<SocialPlayerEntry>) {
    private val mutation = AcknowledgeInvitationsMutation(entries.map { AcknowledgeInvitationInput(it.ucid, Optional.Present(Instant.now().toString())) })

    suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
        // Declared outside the try so that the catch block can still read server errors when a
        // response arrived but dataAssertNoErrors threw.
        var response: ApolloResponse<*>? = null
        try {
            response = client.executeMutation(mutation)

            @Suppress("UNCHECKED_CAST")
            val result = response.dataAssertNoErrors as AcknowledgeInvitationsMutation.Data
            val inner = result.acknowledgeInvitations
            // The payload is a union, and __typename chooses the branch. Any name not listed below
            // falls through to the unknown-type error.
            return when (inner.__typename) {
                AcknowledgeSuccess.type.name -> {
                    NetflixResult.withData(entries)
                }

                AcknowledgeError.type.name, AcknowledgeFailure.type.name -> {
                    // The message prefers the error variant's text, then the failure variant's
                    // text, and then a fixed fallback, because only one of the two accessors is
                    // non-null.
                    NetflixResult.withError(
                        -1,
                        inner.onAcknowledgeError?.message ?: inner.onAcknowledgeFailure?.message ?: "Failed to acknowledge invitation"
                    )
                }

                else -> {
                    NetflixResult.withError(-1, "Unknown type: ${inner.__typename} returned")
                }
            }
        } catch (e: ApolloException) {
            // -7 marks a network exception and -1 marks any other. If the response carried errors,
            // the first server message replaces the exception's message.
            return NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                if (!response?.errors.isNullOrEmpty()) response.errors!!.get(0).message else e.localizedMessage
            )
        }
    }
}
