/*
 * Serializes the variables of DeviceBatteryMetricsCollector by forwarding the writer, the value
 * and the scalar adapters to OperationVariables; the object keeps no state.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.DeviceBatteryMetricsCollector
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For DeviceBatteryMetricsCollector.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NetworkDispatcherNetworkCallback {
  fun putMetric(writer: JsonWriter, value: DeviceBatteryMetricsCollector, customScalarAdapters: CustomScalarAdapters) {
    // The entry point is named putMetric; callers need that name to reach this writer.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
