package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboardEntriesConnectionFactory`; callers reach it as NGPLeaderboardEntriesConnectionFactory.type.
 */
class NGPLeaderboardEntriesConnectionFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboardEntriesConnectionFactory").build()
  }
}
