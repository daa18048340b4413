package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_FetchSlotSuccessTypes`; callers reach it as NGPProgress_FetchSlotSuccessTypes.type.
 */
class NGPProgress_FetchSlotSuccessTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_FetchSlotSuccessTypes").build()
  }
}
