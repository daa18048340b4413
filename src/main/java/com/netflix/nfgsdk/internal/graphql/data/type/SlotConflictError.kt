package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotConflictError`; callers reach it as SlotConflictError.type.
 */
class SlotConflictError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotConflictError").build()
  }
}
