package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.CurrentGameBillboardQuery

/**
 * For CurrentGameBillboardQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object CurrentGameBillboardQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CurrentGameBillboardQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
