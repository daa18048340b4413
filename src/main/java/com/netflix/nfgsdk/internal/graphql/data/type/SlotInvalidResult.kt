package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_ValidationError`; callers reach it as SlotInvalidResult.type.
 */
class SlotInvalidResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_ValidationError").build()
  }
}
