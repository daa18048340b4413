package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Initialization`; callers reach it as Initialization.diff.set().
 */
class Initialization {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("Initialization").build()
  }

  object diff {
    fun set(): ObjectType = descriptor
  }
}
