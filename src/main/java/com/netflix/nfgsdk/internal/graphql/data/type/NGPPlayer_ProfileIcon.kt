/*
 * Builds Apollo's descriptor for the GraphQL object type NGPPlayer_ProfileIcon once; type()
 * returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_ProfileIcon {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIcon").build()

    fun type(): ObjectType = type
  }
}
