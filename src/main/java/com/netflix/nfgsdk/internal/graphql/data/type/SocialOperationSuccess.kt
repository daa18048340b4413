package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_RejectInvitationSuccess`; callers reach it as SocialOperationSuccess.type().
 */
class SocialOperationSuccess {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build()
    fun type(): ObjectType = descriptor
  }
}
