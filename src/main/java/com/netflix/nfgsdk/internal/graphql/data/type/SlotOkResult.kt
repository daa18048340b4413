package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SlotOkResult`; callers reach it as SlotOkResult.type.
 */
class SlotOkResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SlotOkResult").build()
  }
}
