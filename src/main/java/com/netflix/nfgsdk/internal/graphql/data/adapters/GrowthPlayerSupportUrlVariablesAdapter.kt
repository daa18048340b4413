/*
 * Writes a GrowthPlayerSupportUrlMutation's variables to JSON by handing the whole job to
 * OperationVariables from the sibling adapter package.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.GrowthPlayerSupportUrlMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For GrowthPlayerSupportUrlMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object GrowthPlayerSupportUrlVariablesAdapter {
  /**
   * Holds no logic of its own, so changes to how variables are laid out belong in
   * OperationVariables.
   */
  fun serializeVariables(writer: JsonWriter, value: GrowthPlayerSupportUrlMutation, customScalarAdapters: CustomScalarAdapters) {
    // Writer and scalar adapters pass through unchanged.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
