package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpInGameConfigQuery

/**
 * For NgpInGameConfigQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpInGameConfigVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpInGameConfigQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
