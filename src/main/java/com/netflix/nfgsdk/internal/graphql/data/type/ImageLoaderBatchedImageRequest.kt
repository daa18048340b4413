package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ImageLoaderBatchedImageRequest`; callers reach it as ImageLoaderBatchedImageRequest.putMetric.putMetric().
 */
class ImageLoaderBatchedImageRequest {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ImageLoaderBatchedImageRequest").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
