package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `skipSpaces`; callers reach it as skipSpaces.set.set().
 */
class skipSpaces {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("skipSpaces").build()
  }

  object set {
    fun set(): ObjectType = descriptor
  }
}
