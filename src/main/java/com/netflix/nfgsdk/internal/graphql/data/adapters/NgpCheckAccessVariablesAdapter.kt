/*
 * Serializes a NgpCheckAccessMutation's variables by delegating to OperationVariables, the same
 * helper the other variables writers here call.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpCheckAccessMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpCheckAccessVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpCheckAccessMutation, customScalarAdapters: CustomScalarAdapters) {
    // The value and custom scalar adapters pass through untouched, so scalar handling follows what
    // the caller registered.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
