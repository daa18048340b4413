package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getControllerId`; callers reach it as getControllerId.putMetric.set().
 */
class getControllerId {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getControllerId").build()
  }

  object putMetric {
    fun set(): ObjectType = descriptor
  }
}
