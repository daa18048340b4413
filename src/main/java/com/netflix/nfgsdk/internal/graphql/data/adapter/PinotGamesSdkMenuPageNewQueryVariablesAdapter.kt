package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotGamesSdkMenuPageNewQuery

/**
 * For PinotGamesSdkMenuPageNewQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PinotGamesSdkMenuPageNewQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PinotGamesSdkMenuPageNewQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
