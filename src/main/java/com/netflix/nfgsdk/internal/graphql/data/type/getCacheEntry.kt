package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getCacheEntry`; callers reach it as getCacheEntry.set.CompositeMetrics().
 */
class getCacheEntry {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getCacheEntry").build()
  }

  object set {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
