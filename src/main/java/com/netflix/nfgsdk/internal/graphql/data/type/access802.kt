package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `access802`; callers reach it as access802.getMetric.putMetric().
 */
class access802 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("access802").build()
  }

  object getMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
