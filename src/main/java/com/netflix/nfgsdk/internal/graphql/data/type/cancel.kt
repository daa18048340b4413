package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `cancel`; callers reach it as cancel.putMetric.CompositeMetrics().
 */
class cancel {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("cancel").build()
  }

  object putMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
