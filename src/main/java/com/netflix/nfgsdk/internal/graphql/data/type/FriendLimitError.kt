package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_CurrentPlayerFriendshipLimitError`; callers reach it as FriendLimitError.type.
 */
class FriendLimitError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError").build()
  }
}
