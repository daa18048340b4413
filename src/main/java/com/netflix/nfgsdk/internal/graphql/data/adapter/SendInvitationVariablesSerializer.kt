package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.SendInvitationMutation

/**
 * For SendInvitationMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object SendInvitationVariablesSerializer {
  fun serialize(writer: JsonWriter, value: SendInvitationMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
