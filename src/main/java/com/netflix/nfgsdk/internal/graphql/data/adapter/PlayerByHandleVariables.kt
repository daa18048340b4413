package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerByHandleQuery

/**
 * For NgpPlayerByHandleQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PlayerByHandleVariables {
  fun writeVariables(writer: JsonWriter, value: NgpPlayerByHandleQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
