package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `snapshot`; callers reach it as snapshot.CompositeMetrics.CompositeMetrics(), snapshot.getType(), snapshot.type().
 */
class snapshot {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("snapshot").build()
    fun type(): InterfaceType = descriptor
    fun getType(): InterfaceType = descriptor
  }

  object CompositeMetrics {
    fun CompositeMetrics(): InterfaceType = descriptor
  }
}
