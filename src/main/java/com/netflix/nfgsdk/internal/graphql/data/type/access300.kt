package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `access300`; callers reach it as access300.CompositeMetrics.getMetric().
 */
class access300 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("access300").build()
  }

  object CompositeMetrics {
    fun getMetric(): ObjectType = descriptor
  }
}
