package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `available`; callers reach it as available.diff.diff().
 */
class available {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("available").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
