package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `name`; callers reach it as name.diff.diff().
 */
class name {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("name").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
