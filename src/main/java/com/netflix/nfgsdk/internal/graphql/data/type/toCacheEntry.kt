package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `toCacheEntry`; callers reach it as toCacheEntry.set.CompositeMetrics().
 */
class toCacheEntry {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("toCacheEntry").build()
  }

  object set {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
