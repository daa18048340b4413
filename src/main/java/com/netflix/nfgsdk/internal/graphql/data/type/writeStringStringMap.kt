package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `writeStringStringMap`; callers reach it as writeStringStringMap.diff.diff().
 */
class writeStringStringMap {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("writeStringStringMap").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
