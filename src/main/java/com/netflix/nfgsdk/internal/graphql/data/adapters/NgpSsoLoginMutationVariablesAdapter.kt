/*
 * Serializes NgpSsoLoginMutation variables by forwarding the writer, the mutation and the custom
 * scalar adapters to OperationVariables unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSsoLoginMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpSsoLoginMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSsoLoginMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSsoLoginMutation, customScalarAdapters: CustomScalarAdapters) {
    // Nothing is written before or after the delegated call, so the writer ends wherever
    // OperationVariables leaves it.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
