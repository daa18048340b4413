package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ArtworkType`; callers reach it as ArtworkType.type.
 */
class ArtworkType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArtworkType").build()
  }
}
