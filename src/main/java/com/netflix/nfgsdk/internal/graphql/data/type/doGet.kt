package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `doGet`; callers reach it as doGet.CompositeMetrics.putMetric().
 */
class doGet {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("doGet").build()
  }

  object CompositeMetrics {
    fun putMetric(): ObjectType = descriptor
  }
}
