/*
 * Writes the variables of a PinotSectionEdgeByIdQuery by handing the JSON writer, the query and
 * the scalar adapters to the shared OperationVariables writer.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For PinotSectionEdgeByIdQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PinotSectionEdgeByIdQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PinotSectionEdgeByIdQuery, customScalarAdapters: CustomScalarAdapters) {
    // Every choice of which values become variables is made inside OperationVariables; this body
    // only forwards.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
