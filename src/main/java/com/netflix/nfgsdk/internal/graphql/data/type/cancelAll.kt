package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `cancelAll`; callers reach it as cancelAll.getMetric.CompositeMetrics().
 */
class cancelAll {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("cancelAll").build()
  }

  object getMetric {
    fun CompositeMetrics(): InterfaceType = descriptor
  }
}
