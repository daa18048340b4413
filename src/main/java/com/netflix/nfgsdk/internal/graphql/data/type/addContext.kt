package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `addContext`; callers reach it as addContext.CompositeMetrics.diff().
 */
class addContext {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("addContext").build()
  }

  object CompositeMetrics {
    fun diff(): InterfaceType = descriptor
  }
}
