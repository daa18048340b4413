package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard`; leaderboard requests compare the
 * outcome's `__typename` with its name.
 */
class Leaderboard {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()
  }
}
