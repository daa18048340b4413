package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type as some operations name it; the descriptor is the one
 * [FriendshipStatusAsync] holds.
 */
class QueryRoot {
  companion object {
    val type: ObjectType get() = FriendshipStatusAsync.queryType

    fun compiledType(): ObjectType = type
  }
}
