/*
 * Runs one stored GraphQL query through the injected client and turns the items of its metrics
 * page into a success result, or into an error result with a numeric code and message. fetch keeps
 * the response in a local variable before unpacking it. If unpacking then throws, errorResult can
 * read the server's own errors and pick a more specific code than the exception alone gives.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.BatteryMetricsQuery

/**
 * Fetches the current player's privacy settings (NpgPrivacySetting) from the server
 */
internal class PrivacySettingsFetcher(private val client: GraphQLClient) {
    /**
     * Built once and reused for every fetch call, since the query is constructed without
     * arguments.
     */
    private val query = BatteryMetricsQuery()

    public suspend fun fetch(): NetflixResult<List<BatteryMetricsQuery.Item>> {
        var response: ApolloResponse<*>? = null
        return try {
            response = client.query(query)
            val data = response.dataAssertNoErrors as BatteryMetricsQuery.Data
            val settings = data.metrics()?.page()?.items()
            // A null at any step of metrics, page or items yields code -1. An empty items list
            // still counts as success.
            settings?.let{
                NetflixResult.withData(it)
            } ?: NetflixResult.withError(-1, "Empty response from server")

        } catch (e: ApolloException) {
            errorResult(e, response)
        }
    }

    /**
     * generate netflix result from apollo exception and, if present, the first error of the response
     */
    private fun <T> errorResult(e: ApolloException, response: ApolloResponse<*>?): NetflixResult<T> {
        var code = if(e is ApolloNetworkException) {
            -7
        } else {
            -1
        }
        var message = e.localizedMessage

        response?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                code = when (errors[0].extensions?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                    else -> -7
                }
                message = errors[0].message
            }
        }
        return NetflixResult.withError(code, message)
    }

    companion object
}
