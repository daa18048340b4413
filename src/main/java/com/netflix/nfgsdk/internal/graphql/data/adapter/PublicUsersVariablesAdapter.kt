package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.PublicUsersQuery

/**
 * For PublicUsersQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PublicUsersVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PublicUsersQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
