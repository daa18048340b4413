package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `toByteArray`; callers reach it as toByteArray.CompositeMetrics.getMetric().
 */
class toByteArray {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("toByteArray").build()
  }

  object CompositeMetrics {
    fun getMetric(): InterfaceType = descriptor
  }
}
