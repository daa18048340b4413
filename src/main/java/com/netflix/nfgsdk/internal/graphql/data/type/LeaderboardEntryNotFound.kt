package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntryNotFound`; callers reach it as LeaderboardEntryNotFound.type.
 */
class LeaderboardEntryNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntryNotFound").build()
  }
}
