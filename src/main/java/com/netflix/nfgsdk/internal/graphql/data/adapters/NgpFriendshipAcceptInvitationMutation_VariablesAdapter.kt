/*
 * Turns a NgpFriendshipAcceptInvitationMutation into its JSON variables by forwarding to
 * OperationVariables.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipAcceptInvitationMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpFriendshipAcceptInvitationMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpFriendshipAcceptInvitationMutation_VariablesAdapter {
  /**
   * Kept as a thin wrapper, so any rule about which properties are written or skipped lives in
   * OperationVariables.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpFriendshipAcceptInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    // The same JsonWriter goes on unchanged.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
