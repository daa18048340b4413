/*
 * Sends AggregatedStatValueQuery for one metric name and reads the answer into Data. The stat
 * carries its typename plus a fragment holding the stat definition name and its integer value.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** GetAggregatedStatValue (declared as AggregatedStatValueQuery), as AggregatedStatFetcher reads it. */
class GetStatQuery(val metricName: String) : OperationAs<GetStatQuery.Data>(
  AggregatedStatValueQuery(metricName), GetStatQuery.Data::class.java,
), Query<GetStatQuery.Data> {
  data class Data(@field:ResponseName("ngpStat_aggregatedStatValue") val stat: Stat?) : Query.Data, InvokableData<Data>

  data class Stat(@field:ResponseName("__typename") val type: String, val fragments: Fragments)

  data class Fragments(val statFragment: StatFragment?)

  /**
   * The fragment is tied to the NGPStat_StatValueSuccess type; value is a Long even though the
   * response key ends in AsInt.
   */
  @ResponseName("NGPStat_StatValueSuccess")
  data class StatFragment(
    @field:ResponseName("statDefinitionName") val id: String,
    @field:ResponseName("aggregatedStatValueAsInt") val value: Long,
  )
}
