/*
 * Passes a RejectInvitationMutation to the shared OperationVariables.write along with the writer
 * and scalar adapters, so the variables JSON is whatever that shared writer emits; nothing is
 * renamed or filtered here.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.RejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For RejectInvitationMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object RejectInvitationVariablesAdapter {
  fun write(writer: JsonWriter, value: RejectInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
