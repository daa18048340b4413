/*
 * Holds no state and only passes a SystemMetricsLoggerDelegate's variable serialization on to the
 * shared OperationVariables writer.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.SystemMetricsLoggerDelegate
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For SystemMetricsLoggerDelegate.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object CpuMetrics {
  /**
   * The operation comes before the adapters here, the same order in which OperationVariables.write
   * takes them.
   */
  fun serializeVariables(writer: JsonWriter, value: SystemMetricsLoggerDelegate, customScalarAdapters: CustomScalarAdapters) {
    // Nothing is written to the writer before this call, so all output comes from
    // OperationVariables.write.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
