package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `finish`; callers reach it as finish.CompositeMetrics.putMetric().
 */
class finish {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("finish").build()
  }

  object CompositeMetrics {
    fun putMetric(): ObjectType = descriptor
  }
}
