package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_NonRecurringError`; callers reach it as LeaderboardNonRecurringError.type.
 */
class LeaderboardNonRecurringError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()
  }
}
