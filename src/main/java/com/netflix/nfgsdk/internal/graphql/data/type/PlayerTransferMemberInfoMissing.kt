package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_CurrentPlayerIsAGuestError`; callers reach it as PlayerTransferMemberInfoMissing.type.
 */
class PlayerTransferMemberInfoMissing {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_CurrentPlayerIsAGuestError").build()
  }
}
