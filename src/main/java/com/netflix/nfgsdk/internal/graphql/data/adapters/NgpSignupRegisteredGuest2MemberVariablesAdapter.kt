/*
 * Writes the variables of a DeviceBatteryMetrics operation, the type this object accepts, by
 * delegating to OperationVariables.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For DeviceBatteryMetrics.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSignupRegisteredGuest2MemberVariablesAdapter {
  /**
   * Callers must pass a DeviceBatteryMetrics value; nothing else in this object touches the
   * writer.
   */
  fun serializeVariables(writer: JsonWriter, value: DeviceBatteryMetrics, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
