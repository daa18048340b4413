package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotConflictError`; callers reach it as SlotConflictType.type().
 */
class SlotConflictType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgress_SlotConflictError").build()
    fun type(): ObjectType = descriptor
  }
}
