package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardName`; callers reach it as LeaderboardName.type.
 */
class LeaderboardName {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardName").build()
  }
}
