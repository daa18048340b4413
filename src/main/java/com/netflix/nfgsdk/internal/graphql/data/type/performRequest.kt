package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `performRequest`; callers reach it as performRequest.putMetric.getMetric().
 */
class performRequest {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("performRequest").build()
  }

  object putMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
