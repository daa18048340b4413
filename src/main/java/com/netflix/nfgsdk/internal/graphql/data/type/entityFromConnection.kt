package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `entityFromConnection`; callers reach it as entityFromConnection.diff.set().
 */
class entityFromConnection {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("entityFromConnection").build()
  }

  object diff {
    fun set(): ObjectType = descriptor
  }
}
