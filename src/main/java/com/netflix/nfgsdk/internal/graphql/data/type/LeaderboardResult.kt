package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardResult`; callers reach it as LeaderboardResult.type.
 */
class LeaderboardResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardResult").build()
  }
}
