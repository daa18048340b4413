/*
 * Writes a NgpSignupGuest2RegisteredGuestMutation's variables as JSON, leaving every step to
 * OperationVariables in the sibling adapter package.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpSignupGuest2RegisteredGuestMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter {
  /**
   * Performs no checks or transformations itself; the writer, mutation and custom scalar adapters
   * go straight through to the shared helper.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpSignupGuest2RegisteredGuestMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
