package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_ClaimGuestError`; callers reach it as PlayerTransferClaimError.type.
 */
class PlayerTransferClaimError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestError").build()
  }
}
