/*
 * Sends one friend operation mutation for the configured player and turns the server's union-typed
 * result into a NetflixResult. The suspending execute call builds the input from the player id,
 * awaits the client's mutate, then switches on the returned typename. A success carries the friend
 * id, each known error type maps to its own negative code with the server's message, and an
 * ApolloException becomes a network or generic failure code.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendOperationMutation
import com.netflix.nfgsdk.internal.graphql.data.dataAssertNoErrors
import com.netflix.nfgsdk.internal.graphql.data.type.FriendAccessError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendLimitError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendOperationFailedError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendOperationInput
import com.netflix.nfgsdk.internal.graphql.data.type.FriendOperationRejectedError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendOperationSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.FriendStateError

// Runs the friend operation mutation for a player and maps the result's typename to a SocialOperationResult.
class FriendOperationRequest(private val client: GraphQLClient, private val playerId: String) {
    /**
     * The success branch is the value of the when, and through it of the try; every other branch
     * leaves with an explicit return, so each path ends in a NetflixResult.
     */
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            val mutation = FriendOperationMutation(FriendOperationInput(playerId))
            val response =
                client.mutate(mutation)
            // A null friendOperation field ends the call early with -1 and never reaches the
            // typename switch.
            val result = response.dataAssertNoErrors().friendOperation()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            // The typename string is matched against each generated type's name, so a type not
            // listed here falls into the else branch.
            when (result.typename()) {

                FriendOperationSuccess.type.name -> {
                    // A missing successDetails or a missing friendId both fall through the elvis
                    // to -1; for example, details present with friendId null gives -1 with the
                    // null-id message.
                    result.successDetails()?.let {
                        (it.friendId()?.let {
                            SocialOperationResults.success(
                                it
                            )
                        })
                    }
                        ?: SocialOperationResults.error(-1,
                            "Null friends id response from server")
                }
                // When errorDetails is null, the error is still -6101 but carries a null message.
                FriendOperationRejectedError.type.name -> {
                    return SocialOperationResults
                        .error(-6101, result.errorDetails()?.message())
                }

                // State errors here use -6105, while the relation request reports the same type as
                // -6102.
                FriendStateError.type.name -> {
                    return SocialOperationResults
                        .error(-6105, result.errorDetails()?.message())
                }

                // -6106 is also the code of the else branch below, so an unknown typename and a
                // reported failure share one code.
                FriendOperationFailedError.type.name -> {
                    return SocialOperationResults
                        .error(-6106, result.failedDetails()?.message())
                }

                // Limit and access errors use -6111 and -6112 here; the relation request reports
                // the same types as -6113 and -6114.
                FriendLimitError.type.name -> {
                    return SocialOperationResults
                        .error(-6111, result.limitDetails()?.message())
                }

                FriendAccessError.type.name -> {
                    return SocialOperationResults
                        .error(-6112, result.accessDetails()?.message())
                }

                else -> {
                    // Any typename not matched above gets a fixed message, since no detail field
                    // is known for it.
                    return SocialOperationResults
                        .error(-6106, "unknown error response from server")
                }
            }
        } catch (e: ApolloException) {
            // -7 marks a network failure, -1 any other request failure
            NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                e.localizedMessage
            )
        }
    }
}
