package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `existExclusiveSession`; callers reach it as existExclusiveSession.getType(), existExclusiveSession.putMetric.CompositeMetrics(), existExclusiveSession.type, existExclusiveSession.type().
 */
class existExclusiveSession {
  companion object {
    @get:JvmName("descriptor") val type: InterfaceType = InterfaceType.Builder("existExclusiveSession").build()
    fun type(): InterfaceType = type
    fun getType(): InterfaceType = type
  }

  object putMetric {
    fun CompositeMetrics(): InterfaceType = type
  }
}
