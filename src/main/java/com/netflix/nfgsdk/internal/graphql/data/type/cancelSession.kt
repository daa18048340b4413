package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `cancelSession`; callers reach it as cancelSession.getType(), cancelSession.set.CompositeMetrics(), cancelSession.type, cancelSession.type().
 */
class cancelSession {
  companion object {
    @get:JvmName("descriptor") val type: InterfaceType = InterfaceType.Builder("cancelSession").build()
    fun type(): InterfaceType = type
    fun getType(): InterfaceType = type
  }

  object set {
    fun CompositeMetrics(): InterfaceType = type
  }
}
