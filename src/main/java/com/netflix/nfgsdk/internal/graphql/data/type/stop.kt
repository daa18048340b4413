package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `stop`; callers reach it as stop.diff.set().
 */
class stop {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("stop").build()
  }

  object diff {
    fun set(): ObjectType = descriptor
  }
}
