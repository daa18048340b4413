package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.CompositeMetricsCollectorBuilder

/**
 * For CompositeMetricsCollectorBuilder.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object SystemMetricsCollector {
  fun serializeVariables(writer: JsonWriter, value: CompositeMetricsCollectorBuilder, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
