/*
 * Sends NgpSdkConfigQuery with an optional ProgressiveRequest and decodes ngpSdkConfig into
 * Metrics. Fields typed Any? (the SDK, QoE, entitlement, social flag and player gate configs) are
 * kept as raw JSON values for the reader to interpret. The string and boolean fields are typed
 * directly. Every field is nullable, and metrics itself may be null.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.ProgressiveRequest

/** NgpSdkConfig (declared as NgpSdkConfigQuery), as ProgressiveFetcher reads it: the config's fields as JSON values. */
class ProcessMetricsQuery(val input: ProgressiveRequest?) : OperationAs<ProcessMetricsQuery.Data>(
  NgpSdkConfigQuery(input), ProcessMetricsQuery.Data::class.java,
), Query<ProcessMetricsQuery.Data> {
  data class Data(@field:ResponseName("ngpSdkConfig") val metrics: Metrics?) : Query.Data, InvokableData<Data>

  data class Metrics(
    val androidSdkConfig: Any?,
    val appQoeConfig: Any?,
    val ngpHomeExperience: String?,
    val ngpPostLoginNavigation: String?,
    val isRemoteDebugLoggerEnabled: Boolean?,
    val isPlayerAttributionEnabled: Boolean?,
    val isLegacyGamerProfileIdSupported: Boolean?,
    val isLegacyGamerAccessTokenSupported: Boolean?,
    val ngpFeatureEntitlements: Any?,
    val ngpSocialExperience: String?,
    val ngpSocialFeatureFlags: Any?,
    val ngpPlayerGateConfig: Any?,
    val guestTransferExperience: String?,
  )
}
