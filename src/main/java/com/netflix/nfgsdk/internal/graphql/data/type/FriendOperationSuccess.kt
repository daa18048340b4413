package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_SendInvitationSuccess`; callers reach it as FriendOperationSuccess.type.
 */
class FriendOperationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess").build()
  }
}
