/*
 * Runs the ProcessMetricsQuery for one RequestFilter and returns the metrics field, which may be
 * null; GraphQL errors throw through dataAssertNoErrors.
 */
package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.ProcessMetricsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequest
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFilter

class ProgressiveFetcher(
    private val filter: RequestFilter,
    private val client: GraphQlClient,
) {
    suspend fun fetch(): ProcessMetricsQuery.Metrics? {
        val query = ProcessMetricsQuery(
            input = ProgressiveRequest(
                filter = Optional.presentIfNotNull(filter),
            )
        )
        val response = client.execute(query)
        return response.dataAssertNoErrors().metrics
    }
}
