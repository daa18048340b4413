/*
 * Serializes a NgpPlayerClaimGuestMutation's variables through the shared OperationVariables
 * helper in the sibling adapter package.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpPlayerClaimGuestMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpPlayerClaimGuestMutationVariablesAdapter {
  /**
   * Adds no checks of its own; the mutation reaches OperationVariables exactly as the caller built
   * it.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpPlayerClaimGuestMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
