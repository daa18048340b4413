package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntryOutcomeMember`; callers reach it as LeaderboardEntryOutcomeMember.type.
 */
class LeaderboardEntryOutcomeMember {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntryOutcomeMember").build()
  }
}
