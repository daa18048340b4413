package com.netflix.nfgsdk.internal.graphql.`data`

/** The leaderboard input object, as LeaderboardInputAdapter writes it. */
data class LeaderboardInput(val leaderboardName: String, val maxEntries: Int) {
  fun leaderboardName(): String = leaderboardName

  fun maxEntries(): Int = maxEntries
}
