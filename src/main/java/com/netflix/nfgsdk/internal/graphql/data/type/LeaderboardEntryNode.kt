package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntryNode`; callers reach it as LeaderboardEntryNode.type.
 */
class LeaderboardEntryNode {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntryNode").build()
  }
}
