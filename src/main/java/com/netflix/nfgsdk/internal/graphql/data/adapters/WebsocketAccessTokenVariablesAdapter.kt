/*
 * Produces the variables JSON for WebsocketAccessTokenMutation by handing the writer, the mutation
 * and the scalar adapters to OperationVariables, the same path the other variables writers here
 * take.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For WebsocketAccessTokenMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object WebsocketAccessTokenVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: WebsocketAccessTokenMutation, customScalarAdapters: CustomScalarAdapters) {
    // Nothing is written directly here.
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
