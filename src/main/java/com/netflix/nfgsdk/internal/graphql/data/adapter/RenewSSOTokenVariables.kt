package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRenewSSOTokenMutation

/**
 * For NgpRenewSSOTokenMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object RenewSSOTokenVariables {
  fun writeVariables(writer: JsonWriter, value: NgpRenewSSOTokenMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
