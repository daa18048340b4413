package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardResultType`; callers reach it as LeaderboardResultType.type.
 */
class LeaderboardResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardResultType").build()
  }
}
