/*
 * Sends one social operation mutation, built from the input string given at construction, and maps
 * the server's typed answer onto a success carrying the friendsId value or onto a failure with a
 * code. The result's typename decides the branch. Any Apollo exception, including one thrown while
 * unpacking data that has errors, becomes an error result. Because the response is not kept, that
 * result is coded only from the exception type.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SocialOperationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ServerError
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationError
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationInput
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationSuccess

/**
  * Class responsible for running social operations on server
  */
class SocialOperationRunner(
    private val client: GraphQLClient,
    private val input: String
) {

    /**
     * Executes a mutation and only returns relevant result information.
     */
    public suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            val response = client.mutate(SocialOperationMutation(SocialOperationInput(input)))
            val payload = response.dataAssertNoErrors as SocialOperationMutation.Data
            val results = payload.result()
            if (results == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                // The runtime typename is compared with the generated type names. ServerError maps
                // to -6101, while SocialOperationError and any unrecognised type both map to
                // -6107. The failure message may be null when the matching fragment is absent.
                when (results.typename()) {
                    SocialOperationSuccess.type().name -> {
                        val nullable = results.onSuccess()?.friendsId()
                        // A success type without friendsId is reported as failure -1 rather than
                        // as a success.
                        if (nullable != null) {
                            SocialOperationResults.success(nullable)
                        } else {
                            SocialOperationResults.failure(-1, "Null friends id response from server")
                        }
                    }
                    ServerError.type().name -> {
                        SocialOperationResults.failure(-6101, results.onServerError()?.message())
                    }
                    SocialOperationError.type().name -> {
                        SocialOperationResults.failure(-6107, results.onSocialOperationError()?.message())
                    }
                    else -> {
                        SocialOperationResults.failure(-6107, "unknown error response from server")
                    }
                }
            }
        } catch (e: ApolloException) {
            errorResult(e)
        }

    }

    /**
     * generate netflix result from apollo exception
     */
    private fun <T> errorResult(e: ApolloException): NetflixResult<T> {
        // Network failures map to -7 and every other Apollo exception to -1. For example, a
        // dropped connection gives -7 with the exception's localized message.
        val errorCode = if (e is ApolloNetworkException) {
            -7
        } else {
            -1
        }

        return NetflixResult.withError(errorCode, e.localizedMessage)
    }

}
