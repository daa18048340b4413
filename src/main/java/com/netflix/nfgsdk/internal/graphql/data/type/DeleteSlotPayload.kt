package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `DeleteSlotPayload`; callers reach it as DeleteSlotPayload.type.
 */
class DeleteSlotPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteSlotPayload").build()
  }
}
