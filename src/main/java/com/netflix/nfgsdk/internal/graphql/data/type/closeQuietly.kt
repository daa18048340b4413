package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `closeQuietly`; callers reach it as closeQuietly.CompositeMetrics.set().
 */
class closeQuietly {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("closeQuietly").build()
  }

  object CompositeMetrics {
    fun set(): ObjectType = descriptor
  }
}
