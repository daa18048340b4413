/*
 * Asks the server, through a GraphQL mutation keyed by the player id, for a friends id and wraps
 * the reply in a NetflixResult. fetch() builds the mutation on each call, sends it, and branches
 * on the response's __typename. Each branch hands either the id or an error code and message to
 * SocialResultFactory.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsIdMutation
import com.netflix.nfgsdk.internal.graphql.data.dataAssertNoErrors
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsIdFailure
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsIdInput
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsIdSuccess

class FriendsIdFetcher(
    private val client: GraphQLClient,
    private val playerId: String
) {
    suspend fun fetch(): NetflixResult<SocialOperationResult> {
        return try {
            val mutation = FriendsIdMutation(FriendsIdInput(playerId))
            // A null result returns early with code -1, before any type check.
            val responseData =
                client.mutate(mutation).dataAssertNoErrors().result
                    ?: return NetflixResult.withError(-1, "Empty response from server")
            when (responseData.__typename) {
                FriendsIdSuccess.type.name -> {
                    return SocialResultFactory.success(
                        responseData.onSuccess?.id ?: return SocialResultFactory.failure(
                            -1,
                            "Null friends id response from server"
                        )
                    )
                }

                FriendsIdFailure.type.name -> {
                    return SocialResultFactory.failure(
                        -6205,
                        responseData.onFailure?.message
                    )
                }

                else -> return SocialResultFactory.failure(-6203, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // Network-level Apollo exceptions get -7 and all other Apollo exceptions get -1.
            // Exceptions of other types are not caught here.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
