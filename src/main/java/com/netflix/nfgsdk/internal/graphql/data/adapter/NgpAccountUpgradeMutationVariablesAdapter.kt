package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpAccountUpgradeMutation

/**
 * For NgpAccountUpgradeMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpAccountUpgradeMutationVariablesAdapter {
  fun serialize(writer: JsonWriter, value: NgpAccountUpgradeMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
