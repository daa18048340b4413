package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SlotConflictType`; callers reach it as SlotConflictType.type().
 */
class SlotConflictType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("SlotConflictType").build()
    fun type(): ObjectType = descriptor
  }
}
