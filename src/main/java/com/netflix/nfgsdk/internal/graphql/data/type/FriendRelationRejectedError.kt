package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_InvitationNotFoundError`; callers reach it as FriendRelationRejectedError.type.
 */
class FriendRelationRejectedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()
  }
}
