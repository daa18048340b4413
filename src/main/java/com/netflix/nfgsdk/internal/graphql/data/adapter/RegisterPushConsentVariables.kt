package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.RegisterPushConsentMutation

/**
 * For RegisterPushConsentMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object RegisterPushConsentVariables {
  fun serialize(writer: JsonWriter, value: RegisterPushConsentMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
