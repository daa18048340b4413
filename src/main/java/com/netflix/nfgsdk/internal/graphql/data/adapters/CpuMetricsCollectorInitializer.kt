package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For SystemMetricsLogger.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object CpuMetricsCollectorInitializer {
  object Data : Adapter<SystemMetricsLogger.Data> by DataClassAdapter(SystemMetricsLogger.Data::class.java)
}
