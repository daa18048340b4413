package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_RemoveFriendError`; callers reach it as ProfileRejection.type.
 */
class ProfileRejection {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendError").build()
  }
}
