package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getBodyContentType`; callers reach it as getBodyContentType.getMetric.CompositeMetrics().
 */
class getBodyContentType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getBodyContentType").build()
  }

  object getMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
