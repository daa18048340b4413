package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `getUrl`; callers reach it as getUrl.CompositeMetrics.CompositeMetrics().
 */
class getUrl {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("getUrl").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): InterfaceType = descriptor
  }
}
