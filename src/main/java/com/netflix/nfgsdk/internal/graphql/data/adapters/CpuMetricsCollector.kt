package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SystemMetricsLoggerDelegate
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For SystemMetricsLoggerDelegate.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object CpuMetricsCollector {
  object Data : Adapter<SystemMetricsLoggerDelegate.Data> by DataClassAdapter(SystemMetricsLoggerDelegate.Data::class.java)
}
