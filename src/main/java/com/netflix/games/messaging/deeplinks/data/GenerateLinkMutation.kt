/*
 * Sends one deep-link generation mutation through the GraphQL client and turns the reply into a
 * traced result holding a URL or an error. execute builds the input, runs the mutation, unwraps
 * the data and passes the generateLink union to toResult, which picks a branch by its __typename.
 * Apollo failures are caught in execute and mapped to codes, keeping the trace id whenever a
 * response had already arrived. The companion lets callers recognise the malformed-URL error by
 * its message text.
 */
package com.netflix.games.messaging.deeplinks.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpGenerateDeepLink
import com.netflix.nfgsdk.internal.graphql.data.type.ApolloErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.GenericError
import com.netflix.nfgsdk.internal.graphql.data.type.NgpGenerateDeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpGenerateDeepLinkSuccess
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses
import java.net.MalformedURLException
import java.net.URL

class GenerateLinkMutation(
        private val client: GraphQLClient,
        private val profileGuid: String,
        private val requestId: String,
        private val link: String?
) {
    /**
     * Every failing branch logs under the same tag and returns an error result instead of
     * throwing. For example, a GenericError with a null message yields "Unknown error generating
     * shareable link" with code -1, and a null union yields "Empty response from server".
     */
    private fun toResult(data: NgpGenerateDeepLink.GenerateLinkResult?): NetflixResult<URL?> =
            data?.let {
                when (it.__typename) {
                    NgpGenerateDeepLinkSuccess.type.name -> {
                        // A null anywhere along the success fragment, deep link or url falls
                        // through the elvis to the missing-URL error. A string with no protocol,
                        // such as "foo/bar", makes URL throw MalformedURLException and gives the
                        // malformed-URL error.
                        it.onNgpGenerateDeepLinkSuccess?.deepLink?.url?.let { url ->
                            try {
                                NetflixResult.withData(URL(url))
                            } catch (e: MalformedURLException) {
                                "Success response has malformed URL $url".also { error ->
                                    Log.error("nf_deeplinks_generateLink", error)
                                }.let { error -> NetflixResult.withError(-1, error) }
                            }
                        } ?: "Success response missing URL".also { error ->
                            Log.error("nf_deeplinks_generateLink", "$error on NgpLinks_generateLink")
                        }.let { error -> NetflixResult.withError(-1, error) }
                    }
                    // Only this union member maps to -9002, and a missing fragment or message
                    // falls back to the default text.
                    ApolloErrorResponse.type.name -> {
                        (it.onApolloErrorResponse?.let { apolloErrorResponse ->
                            apolloErrorResponse.message ?: "Payload size limit exceeded"
                        } ?: "Payload size limit exceeded").also { error ->
                            Log.error("nf_deeplinks_generateLink", error)
                        }.let { error -> NetflixResult.withError(-9002, error) }
                    }
                    GenericError.type.name -> {
                        (it.onGenericError?.let { error ->
                            error.message ?: "Unknown error generating shareable link"
                        }
                                ?: "Unknown error generating shareable link").also { error ->
                            Log.error("nf_deeplinks_generateLink", error)
                        }.let { error -> NetflixResult.withError(-1, error) }
                    }
                    else -> {
                        "Unknown response type: ${it.__typename}".also { error ->
                            Log.error("nf_deeplinks_generateLink", error)
                        }.let { error -> NetflixResult.withError(-1, error) }
                    }
                }
            } ?: "Empty response from server".also { error ->
                Log.error("nf_deeplinks_generateLink", "$error on NgpLinks_generateLink")
            }.let { error -> NetflixResult.withError(-1, error) }

    suspend fun execute(): TracedResult<URL?> {
        var nuTypemaResponse: ApolloResponse<NgpGenerateDeepLink.Data>? = null
        return try {
            // presentIfNotNull turns a null link into Optional.Absent, so the field is left out of
            // the input rather than sent.
            val input = NgpGenerateDeepLinkInput(Optional.presentIfNotNull(link))
            val query = NgpGenerateDeepLink(input)
            nuTypemaResponse = client.mutate(query, profileGuid = profileGuid, requestId = requestId)
            // dataAssertNoErrors throws an ApolloException when the response has errors or no
            // data. That case also lands in the catch, and because the response variable is
            // declared outside the try, it is already assigned there.
            val gqlResult = nuTypemaResponse.dataAssertNoErrors
            TracedResult(toResult(gqlResult.generateLink), ApolloResponses.traceId(nuTypemaResponse))
        } catch (e: ApolloException) {
            // Network failures report -7, all other Apollo failures -1
            val code = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            Log.error("nf_deeplinks_generateLink", "${ErrorCodes.getErrorString(code)} error ${e.localizedMessage}")
            // The trace id is null only when mutate itself threw before a response was assigned.
            TracedResult(
                    NetflixResult.withError(code, e.localizedMessage),
                    nuTypemaResponse?.let { ApolloResponses.traceId(it) }
            )
        }
    }

    companion object {
        /**
         * Matches the exact prefix built in toResult, so changing that message text without
         * changing this one stops the check from ever matching. A null message gives false.
         */
        fun Error.isMalformedUrlError() = this.message?.startsWith("Success response has malformed URL ") ?: false
    }
}
