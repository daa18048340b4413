package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_GuestPlayerIsRegisteredMember`; callers reach it as PlayerTransferGuestInfoInvalid.type.
 */
class PlayerTransferGuestInfoInvalid {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerIsRegisteredMember").build()
  }
}
