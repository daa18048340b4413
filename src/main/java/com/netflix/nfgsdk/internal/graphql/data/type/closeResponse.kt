package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `closeResponse`; callers reach it as closeResponse.putMetric.CompositeMetrics().
 */
class closeResponse {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("closeResponse").build()
  }

  object putMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
