package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getTotalCores`; callers reach it as getTotalCores.diff.putMetric().
 */
class getTotalCores {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getTotalCores").build()
  }

  object diff {
    fun putMetric(): ObjectType = descriptor
  }
}
