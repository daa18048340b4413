package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerNotFoundError`; callers reach it as MissingPlayer.type.
 */
class MissingPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError").build()
  }
}
