package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `OrientationMetadata`; callers reach it as OrientationMetadata.type.
 */
class OrientationMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrientationMetadata").build()
  }
}
