/*
 * Builds Apollo's descriptor for the GraphQL object type NGPProgress_Slot once; type() returns
 * that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_Slot {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_Slot").build()

    fun type(): ObjectType = type
  }
}
