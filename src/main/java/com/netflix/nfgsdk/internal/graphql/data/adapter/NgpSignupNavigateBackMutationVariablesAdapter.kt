package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupNavigateBackMutation

/**
 * For NgpSignupNavigateBackMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSignupNavigateBackMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupNavigateBackMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
