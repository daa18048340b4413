/*
 * Serializes a NgpProgressSaveSlotMutation's variables by forwarding to the shared
 * OperationVariables writer.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpProgressSaveSlotMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpProgressSaveSlotVariablesAdapter {
  /**
   * Named serialize rather than serializeVariables like most writers here, so callers must use
   * this name.
   */
  fun serialize(writer: JsonWriter, value: NgpProgressSaveSlotMutation, customScalarAdapters: CustomScalarAdapters) {
    // Nothing else is written.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
