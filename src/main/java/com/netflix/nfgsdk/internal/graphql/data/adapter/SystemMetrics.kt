package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CompositeMetricsCollectorBuilder

/**
 * For CompositeMetricsCollectorBuilder.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object SystemMetrics {
  object CompositeMetrics : Adapter<CompositeMetricsCollectorBuilder.Data> by DataClassAdapter(CompositeMetricsCollectorBuilder.Data::class.java)
}
