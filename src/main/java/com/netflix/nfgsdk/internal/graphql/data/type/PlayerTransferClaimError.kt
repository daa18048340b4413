package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerTransferClaimError`; callers reach it as PlayerTransferClaimError.type.
 */
class PlayerTransferClaimError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerTransferClaimError").build()
  }
}
