package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `start`; callers reach it as start.CompositeMetrics.getMetric().
 */
class start {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("start").build()
  }

  object CompositeMetrics {
    fun getMetric(): ObjectType = descriptor
  }
}
