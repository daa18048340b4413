package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_GuestPlayerNotFound`; callers reach it as PlayerTransferGuestInfoMissing.type.
 */
class PlayerTransferGuestInfoMissing {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerNotFound").build()
  }
}
