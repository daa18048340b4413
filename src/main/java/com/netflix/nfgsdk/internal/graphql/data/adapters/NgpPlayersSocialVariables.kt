package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayersSocialQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpPlayersSocialQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpPlayersSocialVariables {
  fun write(writer: JsonWriter, value: NgpPlayersSocialQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
