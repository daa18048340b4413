package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getError`; callers reach it as getError.set.getMetric().
 */
class getError {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getError").build()
  }

  object set {
    fun getMetric(): ObjectType = descriptor
  }
}
