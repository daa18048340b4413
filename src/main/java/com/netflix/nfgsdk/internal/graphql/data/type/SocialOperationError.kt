package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendship_RejectInvitationError`; callers reach it as SocialOperationError.type().
 */
class SocialOperationError {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationError").build()
    fun type(): ObjectType = descriptor
  }
}
