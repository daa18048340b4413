package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * LeaderboardMoreEntriesBackwardPrevOccurrence (declared as CompositeMetricsCollectorBuilder), as
 * request/EntryLoader reads it: [count] entries before the entry of the player [profileId], sent as the page
 * cursor. The answer has the shape of [LeaderboardEntriesAfterQuery]'s.
 */
class LeaderboardEntriesBeforeQuery(
  val leaderboardId: String,
  val count: Int,
  val profileId: String,
) : OperationAs<LeaderboardEntriesBeforeQuery.Data>(
  CompositeMetricsCollectorBuilder(leaderboardId, count, profileId), LeaderboardEntriesBeforeQuery.Data::class.java,
), Query<LeaderboardEntriesBeforeQuery.Data> {
  data class Data(
    @field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: LeaderboardEntriesAfterQuery.Leaderboard?,
  ) : Query.Data
}
