package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardNonRecurringError`; callers reach it as LeaderboardNonRecurringError.type.
 */
class LeaderboardNonRecurringError {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardNonRecurringError").build()
  }
}
