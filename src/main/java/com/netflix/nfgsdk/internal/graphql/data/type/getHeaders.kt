package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getHeaders`; callers reach it as getHeaders.getMetric.putMetric().
 */
class getHeaders {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getHeaders").build()
  }

  object getMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
