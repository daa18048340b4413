package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLoginMutation

/**
 * For NgpLoginMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpLoginVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpLoginMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
