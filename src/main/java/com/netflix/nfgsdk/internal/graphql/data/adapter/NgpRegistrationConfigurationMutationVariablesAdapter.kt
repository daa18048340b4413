package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRegistrationConfigurationMutation

/**
 * For NgpRegistrationConfigurationMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpRegistrationConfigurationMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpRegistrationConfigurationMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
