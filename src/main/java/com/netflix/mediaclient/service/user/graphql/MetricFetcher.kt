/*
 * Fetches a single string value from the server through one GraphQL mutation and returns a
 * NetflixResult holding either that value or an error code and message. A profile GUID is
 * required; without one no request is made. GraphQL errors, a missing payload, a server-side error
 * and Apollo exceptions each become error results using the companion codes.
 */
package com.netflix.mediaclient.service.user.graphql

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.FetchValueMutation

class MetricFetcher(
    private val profileGuid: String?,
    private val clientId: String,
    private val graphQlClient: GraphQlClient
) {
    suspend fun fetch(): NetflixResult<String> {
        try {
            // The return statements inside this let leave fetch directly, so the elvis fallback is
            // reached only when profileGuid is null.
            return profileGuid?.let {
                val mutation = FetchValueMutation(
                    clientId
                )
                val response = graphQlClient.mutate(
                    mutation = mutation,
                    streamProfileGuid = profileGuid
                )

                // Any GraphQL errors win over data, even partial data, and their messages are
                // joined into one string.
                response.errors?.let { errors ->
                    return NetflixResult.withError(UNKNOWN_ERROR, "GraphQL errors: " + errors.joinToString { error -> error.message })
                }
                val payload = response.data?.payload
                    ?: return NetflixResult.withError(UNKNOWN_ERROR, "Received nil response from server.")
                // A success payload is checked before an error one; its value may still be null if
                // result or value is absent.
                if (payload.success != null) {
                    return NetflixResult.withData(payload.success?.result?.value)
                }
                if (payload.error != null) {
                    return NetflixResult.withError(
                        UNKNOWN_ERROR,
                        payload.error?.message
                    )
                }
                return NetflixResult.withError(UNKNOWN_ERROR, "An unknown error occurred.")
            } ?: NetflixResult.withError(UNKNOWN_ERROR, "Profile GUID is null.")
        } catch (error: ApolloException) {
            // Only ApolloNetworkException maps to NETWORK_ERROR; every other Apollo exception gets
            // UNKNOWN_ERROR.
            val errorCode =
                if (error is ApolloNetworkException) NETWORK_ERROR else UNKNOWN_ERROR
            return NetflixResult.withError(errorCode, error.localizedMessage)
        }
    }

    companion object {
        private const val UNKNOWN_ERROR = -1
        private const val NETWORK_ERROR = -7
    }
}
