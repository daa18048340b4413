package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `isDone`; callers reach it as isDone.getMetric.diff().
 */
class isDone {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("isDone").build()
  }

  object getMetric {
    fun diff(): ObjectType = descriptor
  }
}
