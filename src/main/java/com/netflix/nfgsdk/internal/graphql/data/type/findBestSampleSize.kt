package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `findBestSampleSize`; callers reach it as findBestSampleSize.set.diff().
 */
class findBestSampleSize {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("findBestSampleSize").build()
  }

  object set {
    fun diff(): ObjectType = descriptor
  }
}
