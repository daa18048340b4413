/*
 * Writes the variables of NgpProgressDeleteSlotMutation by handing the writer, the mutation and
 * the scalar adapters to OperationVariables; the object keeps no state.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpProgressDeleteSlotMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object CacheEntry {
  fun writeVariables(writer: JsonWriter, value: NgpProgressDeleteSlotMutation, customScalarAdapters: CustomScalarAdapters) {
    // The entry point is writeVariables, not serializeVariables.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
