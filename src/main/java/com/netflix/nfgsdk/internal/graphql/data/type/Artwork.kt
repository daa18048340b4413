package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Artwork`; callers reach it as Artwork.type.
 */
class Artwork {
  companion object {
    val type: ObjectType = ObjectType.Builder("Artwork").build()
  }
}
