/*
 * Builds Apollo's descriptor for the GraphQL object type NGPProgress_SaveSlotSuccess once; the
 * NGPProgress_SaveSlotOutcome union lists it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_SaveSlotSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SaveSlotSuccess").build()

    fun type(): ObjectType = type
  }
}
