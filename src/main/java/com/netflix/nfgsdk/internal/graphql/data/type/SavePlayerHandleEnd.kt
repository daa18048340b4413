/*
 * Builds the Apollo ObjectType for "PinotPrePostPlayDefaultButton" once; type() and diff.set()
 * return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePlayerHandleEnd {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotPrePostPlayDefaultButton").build()

    fun type(): ObjectType = type
  }
  object diff {
    fun set(): ObjectType = type
  }
}
