/*
 * Fetches an id from the server through a GraphQL profile mutation keyed by a ucid and wraps the
 * reply in a NetflixResult. fetchProfile() builds the mutation on each call, sends it, and returns
 * early on a null result. It then branches on __typename, passing either the id or an error code
 * and message to SocialResultFactory.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.ProfileMutation
import com.netflix.nfgsdk.internal.graphql.data.dataAssertNoErrors
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileFailure
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileInput
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileRejection
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSuccess

class ProfileFetcher(
    private val client: GraphQLClient,
    private val ucid: String
) {
    suspend fun fetchProfile(): NetflixResult<SocialOperationResult> {
        return try {
            val mutation = ProfileMutation(ProfileInput(ucid))
            val responseData =
                client.mutate(mutation).dataAssertNoErrors().result
                    ?: return NetflixResult.withError(-1, "Empty response from server")
            when (responseData.__typename) {
                ProfileSuccess.type.name -> {
                    return SocialResultFactory.success(
                        responseData.onSuccess?.id ?: return SocialResultFactory.failure(
                            -1,
                            "Null friends id response from server"
                        )
                    )
                }

                ProfileFailure.type.name -> {
                    return SocialResultFactory.failure(
                        -6103,
                        responseData.onFailure?.message
                    )
                }

                // Rejection and any unrecognised __typename both use -6109, so the code alone
                // cannot tell them apart. Only the message differs.
                ProfileRejection.type.name -> {
                    return SocialResultFactory.failure(
                        -6109,
                        responseData.onRejection?.message
                    )
                }

                else -> return SocialResultFactory.failure(-6109, "unknown error response from server")
            }
        } catch (e: ApolloException) {
            // ApolloNetworkException maps to -7 and other Apollo exceptions map to -1, each
            // carrying the exception's localized message.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
