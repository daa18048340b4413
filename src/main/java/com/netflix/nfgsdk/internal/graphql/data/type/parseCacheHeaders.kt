package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `parseCacheHeaders`; callers reach it as parseCacheHeaders.set.diff().
 */
class parseCacheHeaders {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("parseCacheHeaders").build()
  }

  object set {
    fun diff(): ObjectType = descriptor
  }
}
