package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MutateSlotSuccess`; callers reach it as MutateSlotSuccess.type.
 */
class MutateSlotSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("MutateSlotSuccess").build()
  }
}
