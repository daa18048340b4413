package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `addMetricsCollector`; callers reach it as addMetricsCollector.getMetric.set().
 */
class addMetricsCollector {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("addMetricsCollector").build()
  }

  object getMetric {
    fun set(): ObjectType = descriptor
  }
}
