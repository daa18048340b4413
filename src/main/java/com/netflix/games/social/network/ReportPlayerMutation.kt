/*
 * Builds a PlayerIdentityServiceStatus input from the reporter label and five report values, sends
 * it as the CpuFrequencyMetricsCollector mutation, and reads updatePlayerIdentity from the reply.
 * Each kind of failure gets its own code. A thrown Apollo error becomes -7 for network problems
 * and -1 otherwise. A missing payload becomes -1, and a reply without success becomes -6401. A
 * successful report yields report.id(), wrapped by SystemMetricsLoggerDelegate.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

/**
 * Sends one ReportPlayer mutation built from the label and the report values, and turns
 * transport, GraphQL and server-side failures into error results.
 */
internal class ReportPlayerMutation(
    private val client: GraphQlClient,
    private val report: ReportPlayerData,
    private val label: String?
) {

    suspend fun reportPlayer(): NetflixResult<SocialOperationResult> {
        val response = try {
            // Each presentIfNotNull turns a null value into Absent, so that field is left out of
            // the input rather than sent as an explicit null.
            val optionLabel = com.apollographql.apollo.api.Optional.presentIfNotNull(label)
            val optionProfileId = com.apollographql.apollo.api.Optional.presentIfNotNull(report.compositeMetrics())
            val optionHandle = com.apollographql.apollo.api.Optional.presentIfNotNull(report.metric())
            val optionReasons = com.apollographql.apollo.api.Optional.presentIfNotNull(report.setting())
            val optionAdditionalInfo = com.apollographql.apollo.api.Optional.presentIfNotNull(report.putValue())
            val input = PlayerIdentityServiceStatus(
                label = optionLabel,
                compositeMetrics = optionProfileId,
                metric = optionHandle,
                setting = optionReasons,
                putValue = optionAdditionalInfo
            )
            client.mutate(CpuFrequencyMetricsCollector(
                status = input
            ))
        } catch (exception: ApolloException) {
            // Returning from inside the catch leaves the whole function, so response is only bound
            // when mutate returned normally.
            return NetflixResult.withError(
                if (exception is ApolloNetworkException) -7 else -1,
                exception.localizedMessage
            )
        }
        return try {
            // dataAssertNoErrors throws when the reply has GraphQL errors or no data, and the
            // catch below handles that; a null updatePlayerIdentity on its own gives -1 with a
            // fixed message instead.
            val reportResult = response.dataAssertNoErrors.updatePlayerIdentity
                ?: return NetflixResult.withError(-1, "Empty response from server")

            // success is nullable, and null counts as failure. Only a true value returns
            // report.id().
            if (reportResult.result.success == true) {
                SystemMetricsLoggerDelegate.success(report.id())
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
