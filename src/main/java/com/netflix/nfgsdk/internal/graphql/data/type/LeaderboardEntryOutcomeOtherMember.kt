package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEntryOutcomeOtherMember`; callers reach it as LeaderboardEntryOutcomeOtherMember.type.
 */
class LeaderboardEntryOutcomeOtherMember {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEntryOutcomeOtherMember").build()
  }
}
