/*
 * Sends the map of values as a metrics GraphQL query, each entry becoming an Authenticator
 * key/value pair, and returns the reply's metrics value as a JSON string.
 */
package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.MetricsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Authenticator

class MetricsSender(
    private val values: Map<String, String>,
    private val client: GraphQlClient,
) {
    private fun toAuthenticators(): List<Authenticator> =
        values.map {
            Authenticator(
                key = Optional.Present(it.key),
                value = Optional.Present(it.value),
            )
        }

    suspend fun send(): String? {
        val query = MetricsQuery(metrics = toAuthenticators())
        val response = client.execute(query)
        // A String value is returned unchanged; any other non-null value, such as a map, is
        // encoded by the shared JSON codec.
        return when (val json = response.dataAssertNoErrors().metrics.value) {
            null -> null
            is String -> json
            else -> JsonCodecProvider.codec().toJson(json)
        }
    }
}
