package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SlotConflictNoDetailsType`; callers reach it as SlotConflictNoDetailsType.type().
 */
class SlotConflictNoDetailsType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("SlotConflictNoDetailsType").build()
    fun type(): ObjectType = descriptor
  }
}
