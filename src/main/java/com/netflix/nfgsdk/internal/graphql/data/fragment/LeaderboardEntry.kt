package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `leaderboardEntry` (on NGPLeaderboard_Entry): position, rank, the stat value and
 * the entry's player as a `publicUser` fragment.
 */
data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val statValueAsInt: Int,
  val player: Player?,
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val publicUser: PublicUser,
  )
}
