package com.netflix.nfgsdk.internal.graphql.`data`.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.ProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For ProgressReadSlotQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object ProgressReadSlotVariablesAdapter {
  fun write(writer: JsonWriter, value: ProgressReadSlotQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
