package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_AssociatedPlayerFriendshipLimitError`; callers reach it as FriendAccessError.type.
 */
class FriendAccessError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()
  }
}
