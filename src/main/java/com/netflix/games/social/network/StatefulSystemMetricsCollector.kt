package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.MetricsModel
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

/**
 * Sends one identity-update mutation built from the label and the metricsModel values, and turns
 * transport, GraphQL and server-side failures into error results.
 */
internal class StatefulSystemMetricsCollector(
    private val client: GraphQlClient,
    private val metricsModel: MetricsModel,
    private val label: String?
) {

    suspend fun updateIdentity(): NetflixResult<SocialOperationResult> {
        val response = try {
            // presentIfNotNull yields Optional.Absent for null, so a missing value leaves its
            // field unset instead of sending an explicit null.
            val optionLabel = com.apollographql.apollo.api.Optional.presentIfNotNull(label)
            val optionCompositeSystemMetrics = com.apollographql.apollo.api.Optional.presentIfNotNull(metricsModel.compositeMetrics())
            val optionSystemMetrics = com.apollographql.apollo.api.Optional.presentIfNotNull(metricsModel.metric())
            val optionMetricsModel = com.apollographql.apollo.api.Optional.presentIfNotNull(metricsModel.setting())
            val optionMetricsPayload = com.apollographql.apollo.api.Optional.presentIfNotNull(metricsModel.putValue())
            val statefulSystemMetricsInput = PlayerIdentityServiceStatus(
                label = optionLabel,
                compositeMetrics = optionCompositeSystemMetrics,
                metric = optionSystemMetrics,
                setting = optionMetricsModel,
                putValue = optionMetricsPayload
            )
            client.mutate(CpuFrequencyMetricsCollector(
                status = statefulSystemMetricsInput
            ))
        } catch (exception: ApolloException) {
            // Network failures map to -7 and every other Apollo failure to -1. The response stage
            // below uses the same mapping.
            return NetflixResult.withError(
                if (exception is ApolloNetworkException) -7 else -1,
                exception.localizedMessage
            )
        }
        return try {
            // dataAssertNoErrors throws when the response has errors or no data, and the catch
            // below reports that as -1 or -7.
            val compositeSystemMetrics = response.dataAssertNoErrors.updatePlayerIdentity
                ?: return NetflixResult.withError(-1, "Empty response from server")

            // success is nullable, and null counts as failure. Only a true value returns
            // metricsModel.id().
            if (compositeSystemMetrics.result.success == true) {
                SystemMetricsLoggerDelegate.success(metricsModel.id())
            } else {
                SystemMetricsLoggerDelegate.error(-6401, null)
            }

        } catch (exception: ApolloException) {
            NetflixResult.withError(
                if (exception is ApolloNetworkException) -7 else -1,
                exception.localizedMessage
            )
        }
    }


}
