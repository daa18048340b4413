package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GuestTransferExperience`; callers reach it as GuestTransferExperience.type.
 */
class GuestTransferExperience {
  companion object {
    val type: ObjectType = ObjectType.Builder("GuestTransferExperience").build()
  }
}
