package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `throwIfNotOnMainThread`; callers reach it as throwIfNotOnMainThread.getMetric.diff().
 */
class throwIfNotOnMainThread {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("throwIfNotOnMainThread").build()
  }

  object getMetric {
    fun diff(): ObjectType = descriptor
  }
}
