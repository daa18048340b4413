package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_ClaimGuestSuccess`; callers reach it as PlayerTransferClaimSuccess.type.
 */
class PlayerTransferClaimSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestSuccess").build()
  }
}
