package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntryType`; callers reach it as LeaderboardEntryType.type.
 */
class LeaderboardEntryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntryType").build()
  }
}
