package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SaveSlotSuccess`; callers reach it as SlotSavedType.type().
 */
class SlotSavedType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgress_SaveSlotSuccess").build()
    fun type(): ObjectType = descriptor
  }
}
