package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotUIEntity`; callers reach it as PinotUIEntity.type.
 */
class PinotUIEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotUIEntity").build()
  }
}
