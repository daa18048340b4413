package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.ProfileSwitchMutation

/**
 * For ProfileSwitchMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object ProfileSwitchMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ProfileSwitchMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
