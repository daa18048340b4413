package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `setHttpURLConnection`; callers reach it as setHttpURLConnection.putMetric.set().
 */
class setHttpURLConnection {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("setHttpURLConnection").build()
  }

  object putMetric {
    fun set(): ObjectType = descriptor
  }
}
