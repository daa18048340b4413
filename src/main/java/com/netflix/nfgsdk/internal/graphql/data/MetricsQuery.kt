package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.Authenticator

/** NgpInGameConfig (custom context key/value pairs in, the overridden in-game config JSON out), as MetricsSender reads it. */
class MetricsQuery(val metrics: List<Authenticator>) : OperationAs<MetricsQuery.Data>(
  NgpInGameConfigQuery(metrics),
  MetricsQuery.Data::class.java,
), Query<MetricsQuery.Data> {
  data class Data(@field:ResponseName("ngpInGameConfig") val metrics: Metrics) : Query.Data, InvokableData<Data>

  data class Metrics(@field:ResponseName("overriddenInGameConfig") val value: Any?)
}
