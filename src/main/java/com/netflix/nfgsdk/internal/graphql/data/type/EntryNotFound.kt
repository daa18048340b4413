package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_EntryNotFoundError`; callers reach it as EntryNotFound.type.
 */
class EntryNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()
  }
}
