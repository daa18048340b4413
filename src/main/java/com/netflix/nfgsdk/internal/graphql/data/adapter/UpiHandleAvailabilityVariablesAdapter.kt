package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiHandleAvailabilityQuery

/**
 * For UpiHandleAvailabilityQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object UpiHandleAvailabilityVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: UpiHandleAvailabilityQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
