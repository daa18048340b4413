package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `changeHostUrl`; callers reach it as changeHostUrl.diff.getMetric().
 */
class changeHostUrl {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("changeHostUrl").build()
  }

  object diff {
    fun getMetric(): ObjectType = descriptor
  }
}
