package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SystemMetrics

class GamesLogoFetcher(private val client: GraphQlClient) {
    /**
     * Returns null on ApolloException, or when there is no first item, metric or value.
     */
    suspend fun fetch(): String? = try {
        client.execute(SystemMetrics()).data?.items?.firstOrNull()?.metric?.value
    } catch (e: ApolloException) {
        null
    }

    /** The localized logo's URL (null when the server gave none), as the moderation screen and the menu ask for it. */
    suspend fun fetchLocalizedLogoUrl(): String? = fetch()

    suspend fun fetchLogoUrl(): String? = fetch()
}
