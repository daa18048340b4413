package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_CantPlaceSlotErrorTypes`; callers reach it as NGPProgress_CantPlaceSlotErrorTypes.type.
 */
class NGPProgress_CantPlaceSlotErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_CantPlaceSlotErrorTypes").build()
  }
}
