package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerTransferClaimSuccess`; callers reach it as PlayerTransferClaimSuccess.type.
 */
class PlayerTransferClaimSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerTransferClaimSuccess").build()
  }
}
