package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_Slot`; callers reach it as SlotOkResult.type.
 */
class SlotOkResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_Slot").build()
  }
}
