/*
 * Holds the schema object type NGPPlayer_GuestPlayerNotFound, which has no interfaces. type()
 * returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_GuestPlayerNotFound {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder(name = "NGPPlayer_GuestPlayerNotFound").build()

    fun type(): ObjectType = type
  }
}
