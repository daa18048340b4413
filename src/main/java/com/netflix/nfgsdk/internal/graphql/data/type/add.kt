package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `add`; callers reach it as add.set.getMetric().
 */
class add {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("add").build()
  }

  object set {
    fun getMetric(): ObjectType = descriptor
  }
}
