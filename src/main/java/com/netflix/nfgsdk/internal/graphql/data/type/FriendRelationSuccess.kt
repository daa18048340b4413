package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_AcceptInvitationSuccess`; callers reach it as FriendRelationSuccess.type.
 */
class FriendRelationSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationSuccess").build()
  }
}
