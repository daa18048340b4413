package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `isEligibleForFtl`; callers reach it as isEligibleForFtl.CompositeMetrics.CompositeMetrics().
 */
class isEligibleForFtl {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("isEligibleForFtl").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
