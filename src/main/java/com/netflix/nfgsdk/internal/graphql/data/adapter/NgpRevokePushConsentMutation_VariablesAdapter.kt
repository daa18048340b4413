package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRevokePushConsentMutation

/**
 * For NgpRevokePushConsentMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpRevokePushConsentMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpRevokePushConsentMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
