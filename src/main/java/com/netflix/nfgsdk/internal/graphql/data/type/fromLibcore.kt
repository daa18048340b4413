package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `fromLibcore`; callers reach it as fromLibcore.getMetric.getMetric().
 */
class fromLibcore {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("fromLibcore").build()
  }

  object getMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
