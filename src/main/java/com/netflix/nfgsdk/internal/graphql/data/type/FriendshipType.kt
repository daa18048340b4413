package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FriendshipType`; callers reach it as FriendshipType.type.
 */
class FriendshipType {
  companion object {
    val type: ObjectType = ObjectType.Builder("FriendshipType").build()
  }
}
