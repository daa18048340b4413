package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getTargetNetworkSpeedBytesPerSecond`; callers reach it as getTargetNetworkSpeedBytesPerSecond.set.CompositeMetrics().
 */
class getTargetNetworkSpeedBytesPerSecond {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getTargetNetworkSpeedBytesPerSecond").build()
  }

  object set {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
