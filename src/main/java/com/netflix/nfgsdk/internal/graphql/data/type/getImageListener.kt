package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getImageListener`; callers reach it as getImageListener.putMetric.CompositeMetrics().
 */
class getImageListener {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getImageListener").build()
  }

  object putMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
