/*
 * Turns a NgpSignupReturningAccountContinueMutation into its JSON variables by passing the writer,
 * the operation and the scalar adapters straight to the shared OperationVariables writer.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpSignupReturningAccountContinueMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSignupReturningAccountContinueMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupReturningAccountContinueMutation, customScalarAdapters: CustomScalarAdapters) {
    // This body has no logic of its own, so the output is whatever OperationVariables writes for
    // this mutation.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
