package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `flush`; callers reach it as flush.CompositeMetrics.set().
 */
class flush {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("flush").build()
  }

  object CompositeMetrics {
    fun set(): ObjectType = descriptor
  }
}
