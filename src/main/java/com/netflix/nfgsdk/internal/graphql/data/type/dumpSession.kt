package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `dumpSession`; callers reach it as dumpSession.CompositeMetrics.putMetric().
 */
class dumpSession {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("dumpSession").build()
  }

  object CompositeMetrics {
    fun putMetric(): InterfaceType = descriptor
  }
}
