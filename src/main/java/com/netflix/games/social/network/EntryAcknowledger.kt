/*
 * Sends one GraphQL mutation that acknowledges a list of player entries and turns the reply into a
 * NetflixResult. The mutation is built once, when the object is created, and acknowledge() sends
 * it and branches on the response's __typename. On success it returns the entries that were passed
 * in. Failure, rejection, unknown types and Apollo exceptions become error results.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendsMutation
import com.netflix.nfgsdk.internal.graphql.data.dataAssertNoErrors
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsFailure
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsRejection
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsSuccess

import java.time.Instant

class EntryAcknowledger(
    private val client: GraphQLClient,
    private val entries: List<SocialPlayerEntry>
) {
    /**
     * This is built during construction, so the timestamps record when the acknowledger was
     * created, not when acknowledge() runs. Instant.now() is called once per entry, so the stamps
     * may differ slightly. An empty entries list gives a mutation with no inputs.
     */
    private val mutation = AcknowledgeFriendsMutation(
        entries
            .map { entry ->
                AcknowledgeFriendInput(
                    ucid = entry.ucid,
                    acknowledgedAt = Optional.Present(Instant.now().toString())
                )
            }
    )

    suspend fun acknowledge(): NetflixResult<List<SocialPlayerEntry>> {
        // This is declared outside the try so the catch can read a response that arrived before
        // the exception. If mutate itself throws, it stays null and the exception's message is
        // used instead.
        var graphQLResponse: ApolloResponse<AcknowledgeFriendsMutation.Data>? = null
        return try {
            graphQLResponse = client.mutate(mutation)
            val responseData =
                graphQLResponse.dataAssertNoErrors().result

            return when (responseData.__typename) {
                AcknowledgeFriendsSuccess.type.name ->
                    NetflixResult.withData(entries)

                AcknowledgeFriendsFailure.type.name,
                AcknowledgeFriendsRejection.type.name -> {
                    // Failure and rejection share code -1. The message comes from whichever
                    // fragment is present, with a fixed fallback.
                    NetflixResult.withError(
                        -1,
                        responseData.onFailure?.message
                            ?: responseData.onRejection?.message
                            ?: "Failed to acknowledge friend"
                    )
                }

                else ->
                    NetflixResult.withError(
                        -1, "Unknown type: ${responseData.__typename} returned"
                    )
            }
        } catch (e: ApolloException) {
            // Prefer the first GraphQL error of a received response over the exception's message
            NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                graphQLResponse?.errors?.takeIf { it.isNotEmpty() }
                    ?.get(0)?.message ?: e.localizedMessage
            )
        }
    }
}
