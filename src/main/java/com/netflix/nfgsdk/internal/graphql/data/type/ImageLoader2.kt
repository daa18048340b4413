package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ImageLoader2`; callers reach it as ImageLoader2.CompositeMetrics.CompositeMetrics().
 */
class ImageLoader2 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ImageLoader2").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
