package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `loadImageIfNecessary`; callers reach it as loadImageIfNecessary.getMetric.getMetric().
 */
class loadImageIfNecessary {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("loadImageIfNecessary").build()
  }

  object getMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
