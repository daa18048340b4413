package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SystemMetrics

class SystemMetricsFetcher(private val client: GraphQlClient) {
    /**
     * Returns null on ApolloException, or when there is no first item, metric or value.
     */
    suspend fun fetch(): String? = try {
        client.execute(SystemMetrics()).data?.items?.firstOrNull()?.metric?.value
    } catch (e: ApolloException) {
        null
    }

    /** The localized logo's URL, under the name the moderation screen uses. */
    suspend fun fetchLocalizedLogoUrl(): String? = fetch()
}
