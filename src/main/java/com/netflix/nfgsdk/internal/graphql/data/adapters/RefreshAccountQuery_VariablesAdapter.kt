/*
 * Serializes RefreshAccountQuery variables by forwarding to OperationVariables; unlike several
 * sibling writers its entry point is named serialize, so callers must use that name.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For RefreshAccountQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object RefreshAccountQuery_VariablesAdapter {
  fun serialize(writer: JsonWriter, value: RefreshAccountQuery, customScalarAdapters: CustomScalarAdapters) {
    // The output is whatever OperationVariables writes for this query.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
