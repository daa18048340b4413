package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.AcknowledgeInvitationMutation

/**
 * For AcknowledgeInvitationMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object AcknowledgeInvitationMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: AcknowledgeInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
