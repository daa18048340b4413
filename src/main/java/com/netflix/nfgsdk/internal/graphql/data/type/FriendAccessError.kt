package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FriendAccessError`; callers reach it as FriendAccessError.type.
 */
class FriendAccessError {
  companion object {
    val type: ObjectType = ObjectType.Builder("FriendAccessError").build()
  }
}
