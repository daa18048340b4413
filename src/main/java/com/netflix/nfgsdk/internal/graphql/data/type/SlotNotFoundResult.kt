package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotNotFoundError`; callers reach it as SlotNotFoundResult.type.
 */
class SlotNotFoundResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotNotFoundError").build()
  }
}
