package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `createConnection`; callers reach it as createConnection.CompositeMetrics.putMetric().
 */
class createConnection {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("createConnection").build()
  }

  object CompositeMetrics {
    fun putMetric(): ObjectType = descriptor
  }
}
