package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type reached as QueryTypes.queryRoot.rootType(); the descriptor is the one
 * [FriendshipStatusAsync] holds.
 */
class QueryTypes {
  object queryRoot {
    fun rootType(): ObjectType = FriendshipStatusAsync.queryType
  }
}
