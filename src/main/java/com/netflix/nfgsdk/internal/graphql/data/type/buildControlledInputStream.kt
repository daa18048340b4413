package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `buildControlledInputStream`; callers reach it as buildControlledInputStream.putMetric.getMetric().
 */
class buildControlledInputStream {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("buildControlledInputStream").build()
  }

  object putMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
