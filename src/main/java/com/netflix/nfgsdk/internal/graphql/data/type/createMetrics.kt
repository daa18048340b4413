package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `createMetrics`; callers reach it as createMetrics.putMetric.putMetric().
 */
class createMetrics {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("createMetrics").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
