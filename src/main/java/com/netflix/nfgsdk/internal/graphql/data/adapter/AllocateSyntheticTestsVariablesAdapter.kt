package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.AllocateSyntheticTestsMutation

/**
 * For AllocateSyntheticTestsMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object AllocateSyntheticTestsVariablesAdapter {
  fun write(writer: JsonWriter, value: AllocateSyntheticTestsMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
