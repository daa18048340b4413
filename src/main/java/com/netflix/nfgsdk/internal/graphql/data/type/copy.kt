package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `copy`; callers reach it as copy.CompositeMetrics.set().
 */
class copy {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("copy").build()
  }

  object CompositeMetrics {
    fun set(): ObjectType = descriptor
  }
}
