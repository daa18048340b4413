/*
 * Builds the Apollo ObjectType for "PinotPrePostPlayExitPlayerAction" once, with no interfaces;
 * type() and set.set() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePlayerHandleError {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotPrePostPlayExitPlayerAction").build()

    fun type(): ObjectType = type
  }
  object set {
    fun set(): ObjectType = type
  }
}
