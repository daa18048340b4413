/*
 * Sends one friend relation mutation for the configured player and converts the typed result into
 * a NetflixResult. The suspending execute call awaits the client's mutate, reads the
 * friendRelation field and switches on its typename. A success yields the friend id, each known
 * error type maps to a relation-specific negative code with the server's message, and an
 * ApolloException becomes code -7 for network failures or -1 otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendRelationMutation
import com.netflix.nfgsdk.internal.graphql.data.dataAssertNoErrors
import com.netflix.nfgsdk.internal.graphql.data.type.FriendAccessError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendLimitError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRelationFailedError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRelationInput
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRelationRejectedError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRelationSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.FriendStateError

// Runs the friend relation mutation for a player and maps the result's typename to a SocialOperationResult.
class FriendRelationRequest(private val client: GraphQLClient, private val playerId: String) {

    /**
     * Only the success branch produces a value through the when; the error branches return
     * directly, so the try expression's value is either that success or the catch's error.
     */
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            val mutation = FriendRelationMutation(FriendRelationInput(playerId))
            val response =
                client.mutate(mutation)
            // A null friendRelation field returns -1 before any typename is inspected.
            val result = response.dataAssertNoErrors().friendRelation() ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )

            // Matching is by typename string, so the shared FriendStateError, FriendLimitError and
            // FriendAccessError types get codes that differ from those in the operation request.
            when (result.typename()) {

                FriendRelationSuccess.type.name -> {
                    // The friend id is chained directly off successDetails and the inner let
                    // passes it on unchanged; a null at either step falls to the -1 error.
                    result.successDetails()?.friendId()?.let {
                        (it.let {
                            SocialOperationResults.success(
                                it
                            )
                        })
                    }
                        ?: SocialOperationResults.error(-1,
                            "Null friends id response from server")
                }
                // A null rejectedDetails keeps the -6101 code but passes a null message.
                FriendRelationRejectedError.type.name -> {
                    return SocialOperationResults
                        .error(-6101, result.rejectedDetails()?.message())
                }

                // -6102 is the relation-side code for a state error; the operation request uses
                // -6105.
                FriendStateError.type.name -> {
                    return SocialOperationResults
                        .error(-6102, result.stateDetails()?.message())
                }

                // -6104 is shared with the else branch, so an unknown typename reads as a relation
                // failure.
                FriendRelationFailedError.type.name -> {
                    return SocialOperationResults
                        .error(-6104, result.failedDetails()?.message())
                }

                // Limit errors are -6113 here, one code above access errors at -6114.
                FriendLimitError.type.name -> {
                    return SocialOperationResults
                        .error(-6113, result.limitDetails()?.message())
                }

                FriendAccessError.type.name -> {
                    return SocialOperationResults
                        .error(-6114, result.accessDetails()?.message())
                }

                else -> {
                    // No detail field exists for an unrecognised typename, so a fixed message is
                    // sent.
                    return SocialOperationResults
                        .error(-6104, "unknown error response from server")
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
