package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_DuplicateInvitationError`; callers reach it as FriendOperationRejectedError.type.
 */
class FriendOperationRejectedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_DuplicateInvitationError").build()
  }
}
