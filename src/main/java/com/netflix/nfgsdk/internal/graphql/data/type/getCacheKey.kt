package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getCacheKey`; callers reach it as getCacheKey.putMetric.getMetric().
 */
class getCacheKey {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getCacheKey").build()
  }

  object putMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
