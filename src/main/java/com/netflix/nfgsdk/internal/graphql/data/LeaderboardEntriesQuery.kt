package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection

/**
 * LeaderboardMoreEntriesForwardPrevOccurrence (declared as LeaderboardMoreEntriesForwardPrevOccurrenceQuery), as
 * request/MetricsCollectorRegistrar reads it: the first [version] entries, from the top, of the leaderboard
 * [deviceId] names (the operation's leaderboard name and `first`).
 */
class LeaderboardEntriesQuery(
  val deviceId: String,
  val version: Int,
) : OperationAs<LeaderboardEntriesQuery.Data>(
  LeaderboardMoreEntriesForwardPrevOccurrenceQuery(deviceId, version, null), LeaderboardEntriesQuery.Data::class.java,
), Query<LeaderboardEntriesQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: Leaderboard?) : Query.Data

  data class Leaderboard(val __typename: String, val onLeaderboard: OnLeaderboard?)

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, @field:ResponseName("moreEntries") val entries: Entries?)

  data class Entries(val __typename: String, val leaderboardEntriesConnection: LeaderboardEntriesConnection?)
}
