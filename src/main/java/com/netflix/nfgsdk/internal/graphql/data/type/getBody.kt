package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getBody`; callers reach it as getBody.getMetric.putMetric().
 */
class getBody {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getBody").build()
  }

  object getMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
