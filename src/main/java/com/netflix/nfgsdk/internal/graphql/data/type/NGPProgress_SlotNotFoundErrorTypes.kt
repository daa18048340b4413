package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotNotFoundErrorTypes`; callers reach it as NGPProgress_SlotNotFoundErrorTypes.type.
 */
class NGPProgress_SlotNotFoundErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotNotFoundErrorTypes").build()
  }
}
