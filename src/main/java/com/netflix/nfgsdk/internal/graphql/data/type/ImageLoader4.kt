package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ImageLoader4`; callers reach it as ImageLoader4.getMetric.set().
 */
class ImageLoader4 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ImageLoader4").build()
  }

  object getMetric {
    fun set(): ObjectType = descriptor
  }
}
