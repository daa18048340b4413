package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ImageLoader3`; callers reach it as ImageLoader3.diff.diff().
 */
class ImageLoader3 {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ImageLoader3").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
