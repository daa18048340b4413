package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_RemoveFriendSuccess`; callers reach it as ProfileSuccess.type.
 */
class ProfileSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()
  }
}
