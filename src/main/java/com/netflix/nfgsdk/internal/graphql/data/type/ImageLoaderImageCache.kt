package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ImageLoaderImageCache`; callers reach it as ImageLoaderImageCache.diff.getMetric().
 */
class ImageLoaderImageCache {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ImageLoaderImageCache").build()
  }

  object diff {
    fun getMetric(): ObjectType = descriptor
  }
}
