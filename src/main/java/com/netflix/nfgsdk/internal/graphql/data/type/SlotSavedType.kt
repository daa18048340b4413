package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SlotSavedType`; callers reach it as SlotSavedType.type().
 */
class SlotSavedType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("SlotSavedType").build()
    fun type(): ObjectType = descriptor
  }
}
