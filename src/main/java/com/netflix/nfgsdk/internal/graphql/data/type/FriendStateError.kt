package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_FriendshipAlreadyExistsError`; callers reach it as FriendStateError.type.
 */
class FriendStateError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipAlreadyExistsError").build()
  }
}
