package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerNotFoundError`; callers reach it as PlayerNotFound.type.
 */
class PlayerNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError").build()
  }
}
