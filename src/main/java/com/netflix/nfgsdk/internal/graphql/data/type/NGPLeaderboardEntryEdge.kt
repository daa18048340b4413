/*
 * Exposes the descriptor for the schema object type NGPLeaderboard_EntryEdge, which declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboardEntryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryEdge").build()
  }
}
