package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_DeleteSlotSuccess`; callers reach it as MutateSlotSuccess.type.
 */
class MutateSlotSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build()
  }
}
