package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerTransferGuestInfoInvalid`; callers reach it as PlayerTransferGuestInfoInvalid.type.
 */
class PlayerTransferGuestInfoInvalid {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerTransferGuestInfoInvalid").build()
  }
}
