package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `execute`; callers reach it as execute.putMetric.CompositeMetrics().
 */
class execute {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("execute").build()
  }

  object putMetric {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
