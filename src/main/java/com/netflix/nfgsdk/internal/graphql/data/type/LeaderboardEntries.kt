package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_EntriesConnection`; callers reach it as LeaderboardEntries.type.
 */
class LeaderboardEntries {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()
  }
}
