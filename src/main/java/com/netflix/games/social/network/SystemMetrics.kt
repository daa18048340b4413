/*
 * Sets an external ID of the given ExternalIdType through the DeviceBatteryMetricsCollector1
 * mutation and checks the server's answer. The reply's setExternalId is a union chosen by
 * __typename. The success branch must echo back the same ID, and the error branch carries the
 * server's message. Any other type counts as an unknown error.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalIdInput
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalIdType
import com.netflix.nfgsdk.internal.graphql.data.type.HurlStackUrlRewriter
import com.netflix.nfgsdk.internal.graphql.data.type.SetExternalIdError

internal class SystemMetrics(
    private val client: GraphQlClient,
    private val externalId: String,
    private val connection: ExternalIdType
) {

    suspend fun setMetricId(): NetflixResult<SocialOperationResult> {
        val response = try {
            val decodedExternalId = ExternalIdInput(externalId, connection)
            client.mutate(DeviceBatteryMetricsCollector1(decodedExternalId))
        } catch (exception: ApolloException) {
            // A thrown Apollo error maps to -7 for network failures and -1 for all others; the
            // catch for the parsing stage below uses the same mapping.
            return NetflixResult.withError(
                if (exception is ApolloNetworkException) -7 else -1,
                exception.localizedMessage
            )
        }
        return try {
            val patchMetricId =
                response.dataAssertNoErrors.setExternalId
            // Compares the reply's __typename with the schema type names by exact string equality,
            // so a type name the code does not know falls through to else.
            when (patchMetricId.__typename) {
                HurlStackUrlRewriter.type.name -> {
                    // A success that carries no externalId is reported as -1, not as success.
                    val patchMetricIdResponse = patchMetricId.onSuccess?.externalId
                        ?: return SystemMetricsLoggerDelegate.error(
                            -1,
                            "Success but setting id response from server is null"
                        )
                    // For example, setting "abc" and getting back "abd" returns -1, so the caller
                    // never receives an ID other than the one it sent.
                    if (patchMetricIdResponse != externalId) {
                        return SystemMetricsLoggerDelegate.error(
                            -1,
                            "Success but setting id response from server is different than expected"
                        )
                    }

                    SystemMetricsLoggerDelegate.success(patchMetricIdResponse)
                }

                // Server-side refusals use -6301; the message is null when onError is absent.
                SetExternalIdError.type.name -> {
                    SystemMetricsLoggerDelegate.error(
                        -6301,
                        patchMetricId.onError?.message
                    )
                }

                else -> {
                    SystemMetricsLoggerDelegate.error(
                        -6301,
                        "unknown error response from server"
                    )
                }
            }

        } catch (exception: ApolloException) {
            NetflixResult.withError(
                if (exception is ApolloNetworkException) -7 else -1,
                exception.localizedMessage
            )
        }
    }


}
