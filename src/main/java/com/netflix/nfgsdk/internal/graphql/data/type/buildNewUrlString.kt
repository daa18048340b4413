package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `buildNewUrlString`; callers reach it as buildNewUrlString.putMetric.putMetric().
 */
class buildNewUrlString {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("buildNewUrlString").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
