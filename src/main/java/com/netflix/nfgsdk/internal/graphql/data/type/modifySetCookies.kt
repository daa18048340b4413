package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `modifySetCookies`; callers reach it as modifySetCookies.CompositeMetrics.putMetric().
 */
class modifySetCookies {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("modifySetCookies").build()
  }

  object CompositeMetrics {
    fun putMetric(): ObjectType = descriptor
  }
}
