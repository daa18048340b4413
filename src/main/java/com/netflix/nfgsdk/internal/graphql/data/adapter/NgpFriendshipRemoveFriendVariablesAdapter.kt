package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpFriendshipRemoveFriendMutation

/**
 * For NgpFriendshipRemoveFriendMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpFriendshipRemoveFriendVariablesAdapter {
  fun write(writer: JsonWriter, value: NgpFriendshipRemoveFriendMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
