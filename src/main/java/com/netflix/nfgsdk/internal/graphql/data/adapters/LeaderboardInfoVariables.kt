package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For LeaderboardInfoQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object LeaderboardInfoVariables {
  fun write(writer: JsonWriter, value: LeaderboardInfoQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
