/*
 * Writes a NgpPlayerPrivacyAddBlockMutation's variables to JSON by delegating to
 * OperationVariables.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpPlayerPrivacyAddBlockMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpPlayerPrivacyAddBlockMutationVariablesAdapter {
  /**
   * A one-line wrapper: changing which properties become variables means changing
   * OperationVariables or the mutation class, not this object.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpPlayerPrivacyAddBlockMutation, customScalarAdapters: CustomScalarAdapters) {
    // Writer passed on unchanged.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
