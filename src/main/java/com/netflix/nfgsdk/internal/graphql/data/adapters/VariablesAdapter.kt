package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For UpiSetHandleMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object VariablesAdapter {
  fun serialize(writer: JsonWriter, value: UpiSetHandleMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
