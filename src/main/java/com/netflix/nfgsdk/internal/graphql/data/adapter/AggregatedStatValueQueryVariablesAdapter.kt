package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.AggregatedStatValueQuery

/**
 * For AggregatedStatValueQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object AggregatedStatValueQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: AggregatedStatValueQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
