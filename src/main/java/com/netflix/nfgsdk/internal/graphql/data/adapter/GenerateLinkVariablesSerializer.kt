package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.GenerateLinkMutation

/**
 * For GenerateLinkMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object GenerateLinkVariablesSerializer {
  fun serialize(writer: JsonWriter, value: GenerateLinkMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
