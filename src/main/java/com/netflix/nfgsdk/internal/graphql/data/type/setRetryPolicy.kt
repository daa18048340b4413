package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `setRetryPolicy`; callers reach it as setRetryPolicy.getMetric.getMetric().
 */
class setRetryPolicy {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("setRetryPolicy").build()
  }

  object getMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
