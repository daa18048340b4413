package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_Entry`; callers reach it as LeaderboardEntryNode.type.
 */
class LeaderboardEntryNode {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()
  }
}
