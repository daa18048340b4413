package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_AcceptInvitationError`; callers reach it as FriendRelationFailedError.return, FriendRelationFailedError.type.
 */
class FriendRelationFailedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationError").build()
  }
}
