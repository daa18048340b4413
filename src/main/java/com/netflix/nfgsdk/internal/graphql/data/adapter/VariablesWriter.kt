package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLoginConfigurationQuery

/**
 * For NgpLoginConfigurationQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object VariablesWriter {
  fun write(writer: JsonWriter, value: NgpLoginConfigurationQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
