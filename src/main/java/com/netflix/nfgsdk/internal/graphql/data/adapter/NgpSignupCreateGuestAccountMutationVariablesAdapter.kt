package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSignupCreateGuestAccountMutation

/**
 * For NgpSignupCreateGuestAccountMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSignupCreateGuestAccountMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupCreateGuestAccountMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
