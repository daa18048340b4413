/*
 * Exposes the descriptor for the NGPLeaderboard_EntryOutcome union, whose two possible members are
 * the object types passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboardEntryOutcome {
  companion object {
    val type: UnionType =
        UnionType("NGPLeaderboard_EntryOutcome", LeaderboardEntryOutcomeMember.type, LeaderboardEntryOutcomeOtherMember.type)
  }
}
