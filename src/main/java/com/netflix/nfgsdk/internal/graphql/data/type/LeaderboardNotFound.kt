package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_NotFoundError`; callers reach it as LeaderboardNotFound.type.
 */
class LeaderboardNotFound {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NotFoundError").build()
  }
}
