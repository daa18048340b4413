package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `batchResponse`; callers reach it as batchResponse.CompositeMetrics.CompositeMetrics().
 */
class batchResponse {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("batchResponse").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
