package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getMethod`; callers reach it as getMethod.getMetric.set().
 */
class getMethod {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getMethod").build()
  }

  object getMetric {
    fun set(): ObjectType = descriptor
  }
}
