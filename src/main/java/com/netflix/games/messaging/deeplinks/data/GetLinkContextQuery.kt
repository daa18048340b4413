/*
 * Fetches the context stored behind a deep link and turns the GraphQL reply into a traced result
 * holding a DeepLinkContext or an error. execute runs the query, unwraps the data and hands the
 * linkContext union to toResult, which branches on __typename. It decodes the Base64 payload and
 * builds the sender's profile on success. Apollo failures map to -7 or -1 with the trace id kept
 * when a response arrived. The companion recognises the Base64 failure by its message prefix.
 */
package com.netflix.games.messaging.deeplinks.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpGetLinkContext
import com.netflix.nfgsdk.internal.graphql.data.type.GenericError
import com.netflix.nfgsdk.internal.graphql.data.type.GetLinkContextError
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLink
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses
import java.util.Base64

class GetLinkContextQuery(
        private val client: GraphQLClient,
        private val profileGuid: String,
        private val requestId: String,
        private val link: String
) {
    /**
     * A null union gives "Empty response from server" with code -1, and an unrecognised typename
     * name is echoed into the error text.
     */
    private fun toResult(data: NgpGetLinkContext.LinkContextResult?): NetflixResult<DeepLinkContext?> =
        data?.let {
            when (it.__typename) {
                NgpLink.type.name -> {
                    try {
                        val payload = data.onNgpLink!!
                        val payloadData = payload.linkContext
                        // A null payload gives null bytes rather than an error, and a missing
                        // sender gives a null requestor profile. Both cases still produce a
                        // success result.
                        val payloadData64 = payloadData.payload
                        // getDecoder is the basic Base64 decoder, not the URL-safe or MIME one.
                        // Any character outside its alphabet makes decode throw
                        // IllegalArgumentException, which the catch below turns into the
                        // invalid-Base64 error.
                        val payloadBytes = payloadData64?.let { Base64.getDecoder().decode(payloadData64) }
                        // The handle is nullable, so a profile may carry only its GUID.
                        val requestorProfile = payloadData.sender?.profileFields?.let { fields ->
                            Profile(fields.profileGuid, fields.gameProfile?.handle?.value)
                        }
                        NetflixResult.withData(
                                DeepLinkContext(payloadBytes, requestorProfile)
                        )
                    } catch (e: IllegalArgumentException) {
                        ("Retrieved deep link context is invalid Base64: ${data.onNgpLink?.linkContext?.payload}").also { error ->
                            Log.error("nf_deeplinks_getLinkContext", error)
                        }.let { error -> NetflixResult.withError(-1, error) }
                    }
                }
                // Only this union member maps to -9001; the other failures here use -1.
                GetLinkContextError.type.name -> {
                    (data.onGetLinkContextError?.let { diagnostic ->
                        diagnostic.message ?: "Unknown error retrieving link context"
                    }
                            ?: "Unknown error retrieving link context").also { error ->
                        Log.error("nf_deeplinks_getLinkContext", error)
                    }.let { error -> NetflixResult.withError(-9001, error) }
                }
                GenericError.type.name -> {
                    (data.onGenericError?.let { error ->
                        error.message ?: "Unknown error retrieving link context"
                    }
                            ?: "Unknown error retrieving link context").also { error ->
                        Log.error("nf_deeplinks_getLinkContext", error)
                    }.let { error -> NetflixResult.withError(-1, error) }
                }
                else -> {
                    "Unknown response type: ${data.__typename}".also { error ->
                        Log.error("nf_deeplinks_getLinkContext", error)
                    }.let { error -> NetflixResult.withError(-1, error) }
                }
            }
        } ?: "Empty response from server".also { error ->
            Log.error("nf_deeplinks_getLinkContext", "$error on NgpLink_getLinkContext")
        }.let { error -> NetflixResult.withError(-1, error) }


    suspend fun execute(): TracedResult<DeepLinkContext?> {
        var nuTypemaResponse: ApolloResponse<NgpGetLinkContext.Data>? = null
        return try {
            val query = NgpGetLinkContext(link)
            nuTypemaResponse = client.query(query, profileGuid, requestId)
            // dataAssertNoErrors throws an ApolloException on GraphQL errors or missing data. The
            // catch then still sees the assigned response and can attach its trace id.
            val gqlResult = nuTypemaResponse.dataAssertNoErrors
            TracedResult(toResult(gqlResult.linkContext), ApolloResponses.traceId(nuTypemaResponse))
        } catch (e: ApolloException) {
            // Network failures report -7, all other Apollo failures -1
            val code = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            Log.error("nf_deeplinks_getLinkContext", "${ErrorCodes.getErrorString(code)} error ${e.localizedMessage}")
            // The trace id is null only when query threw before any response was assigned.
            TracedResult(
                    NetflixResult.withError(code, e.localizedMessage),
                    nuTypemaResponse?.let { ApolloResponses.traceId(it) }
            )
        }
    }

    companion object {
        /**
         * Depends on the exact prefix written in toResult, so both strings must change together. A
         * null message gives false.
         */
        fun Error.isInvalidBase64Error() =
            this.message?.startsWith("Retrieved deep link context is invalid Base64: ") ?: false
    }
}
