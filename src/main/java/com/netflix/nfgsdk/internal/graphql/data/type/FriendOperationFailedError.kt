package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_SendInvitationError`; callers reach it as FriendOperationFailedError.return, FriendOperationFailedError.type.
 */
class FriendOperationFailedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationError").build()
  }
}
