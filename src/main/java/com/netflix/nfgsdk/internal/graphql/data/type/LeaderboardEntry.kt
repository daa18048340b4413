/*
 * Declares the NGPLeaderboard_Entry object type once, and Accessor.type returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object LeaderboardEntry {
  val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()

  object Accessor {
    val type: ObjectType = LeaderboardEntry.type
  }
}
