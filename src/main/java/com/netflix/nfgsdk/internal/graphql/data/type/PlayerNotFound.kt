package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerNotFound`; callers reach it as PlayerNotFound.type.
 */
class PlayerNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerNotFound").build()
  }
}
