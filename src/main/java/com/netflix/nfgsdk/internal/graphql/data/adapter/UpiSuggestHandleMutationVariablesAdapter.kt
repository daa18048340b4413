package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiSuggestHandleMutation

/**
 * For UpiSuggestHandleMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object UpiSuggestHandleMutationVariablesAdapter {
  fun serialize(writer: JsonWriter, value: UpiSuggestHandleMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
