/*
 * Sends a PutMetricMutation for one player id and turns the reply into a NetflixResult of
 * SocialOperationResult. sendMetric picks success or a specific error code from the metric's type
 * name. Any ApolloException becomes -7 for network faults or -1 otherwise, carrying the
 * exception's message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.NfgGraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.PutMetricMutation
import com.netflix.nfgsdk.internal.graphql.data.type.CacheHeadersType
import com.netflix.nfgsdk.internal.graphql.data.type.ConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsIdType
import com.netflix.nfgsdk.internal.graphql.data.type.HttpRequestType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdInput

class SocialOperationRequest(
    private val client: NfgGraphqlClient,
    private val playerId: String
) {
    suspend fun sendMetric(): NetflixResult<SocialOperationResult> {
        return try {
            val mutation = PutMetricMutation(PlayerIdInput(playerId))
            // dataAssertNoErrors throws when the response has errors or no data, which sends
            // control to the catch block. No response is kept, so the server's error reasons are
            // not examined here.
            val data = client.executeMutation(mutation).dataAssertNoErrors
            when (val metrics = data.operationResult) {
                null -> NetflixResult.withError(-1, "Empty response from server")
                else -> {
                    // The result type is told apart by its GraphQL type name
                    when (metrics.metric) {
                        FriendsIdType.type.name -> {
                            val friendsId = metrics.target?.value
                            // Only a FriendsIdType result with a non-null target value counts as a
                            // success; a null value becomes error -1.
                            if (friendsId != null) {
                                SocialOperationResults.success(friendsId)
                            } else {
                                SocialOperationResults.error(-1, "Null friends id response from server")
                            }
                        }
                        ConnectionType.type.name -> {
                            // Each failure type has its own code (-6202, -6204 or -6205) and
                            // passes the matching field's value, which may be null, as the
                            // message.
                            SocialOperationResults.error(-6202, metrics.validation?.value)
                        }
                        HttpRequestType.type.name -> {
                            SocialOperationResults.error(-6204, metrics.detail?.value)
                        }
                        CacheHeadersType.type.name -> {
                            SocialOperationResults.error(-6205, metrics.error?.value)
                        }
                        else -> {
                            // Any type name not listed above gives -6201.
                            SocialOperationResults.error(-6201, "unknown error response from server")
                        }
                    }
                }
            }
        } catch (e: ApolloException) {
            val errorCode = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
