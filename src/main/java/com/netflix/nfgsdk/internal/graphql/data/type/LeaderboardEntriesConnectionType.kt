package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntriesConnectionType`; callers reach it as LeaderboardEntriesConnectionType.type.
 */
class LeaderboardEntriesConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntriesConnectionType").build()
  }
}
