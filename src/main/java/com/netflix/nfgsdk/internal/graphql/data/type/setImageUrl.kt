package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `setImageUrl`; callers reach it as setImageUrl.putMetric.putMetric().
 */
class setImageUrl {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("setImageUrl").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
