package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `streamToBytes`; callers reach it as streamToBytes.set.diff().
 */
class streamToBytes {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("streamToBytes").build()
  }

  object set {
    fun diff(): ObjectType = descriptor
  }
}
