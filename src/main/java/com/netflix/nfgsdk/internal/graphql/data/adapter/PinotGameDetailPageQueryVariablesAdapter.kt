package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotGameDetailPageQuery

/**
 * For PinotGameDetailPageQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PinotGameDetailPageQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PinotGameDetailPageQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
