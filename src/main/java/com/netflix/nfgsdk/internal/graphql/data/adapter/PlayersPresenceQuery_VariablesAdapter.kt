package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.PlayersPresenceQuery

/**
 * For PlayersPresenceQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object PlayersPresenceQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PlayersPresenceQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
