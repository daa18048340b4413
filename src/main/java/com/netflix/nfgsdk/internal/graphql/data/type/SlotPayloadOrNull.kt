package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SlotPayloadOrNull`; callers reach it as SlotPayloadOrNull.type.
 */
class SlotPayloadOrNull {
  companion object {
    val type: ObjectType = ObjectType.Builder("SlotPayloadOrNull").build()
  }
}
