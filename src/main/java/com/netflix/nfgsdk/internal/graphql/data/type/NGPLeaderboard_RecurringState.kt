package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_RecurringState`; callers reach it as NGPLeaderboard_RecurringState.type.
 */
class NGPLeaderboard_RecurringState {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()
  }
}
