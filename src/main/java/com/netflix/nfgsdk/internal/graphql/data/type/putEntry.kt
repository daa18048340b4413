package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `putEntry`; callers reach it as putEntry.putMetric.putMetric().
 */
class putEntry {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("putEntry").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
