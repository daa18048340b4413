package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `access702`; callers reach it as access702.putMetric.CompositeMetrics().
 */
class access702 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("access702").build()
  }

  object putMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
