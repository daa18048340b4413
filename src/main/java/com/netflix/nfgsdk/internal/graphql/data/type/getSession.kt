package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getSession`; callers reach it as getSession.getMetric.CompositeMetrics().
 */
class getSession {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getSession").build()
  }

  object getMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
