package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerLookupError`; callers reach it as UnknownPlayer.type.
 */
class UnknownPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerLookupError").build()
  }
}
