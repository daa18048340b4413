package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/*
 * nfg7: the leaderboard requests of nfgsdk.internal.leaderboard.request under the names and result
 * models they read, each sent as the declared operation with the same purpose.
 */

/**
 * LeaderboardInfo as request/LeaderboardInfoRequest reads it (there named LeaderboardInfoQuery): the
 * leaderboard, its entry count and its occurrence (the recurring state's next and current start).
 */
class LeaderboardInfoResultQuery(
  val leaderboardName: String,
) : OperationAs<LeaderboardInfoResultQuery.Data>(
  LeaderboardInfoQuery(leaderboardName), LeaderboardInfoResultQuery.Data::class.java,
), Query<LeaderboardInfoResultQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard") val leaderboard: LeaderboardResult?) : Query.Data

  data class LeaderboardResult(val __typename: String, val onLeaderboard: OnLeaderboard?)

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(
    val name: String,
    @field:ResponseName("totalPlayerEntries") val entryCount: Int?,
    @field:ResponseName("recurringState") val occurrence: Occurrence?,
  )

  data class Occurrence(val __typename: String, val occurrenceFragment: OccurrenceFragment?)

  /** The recurringStateEntries fragment, in its field order: next start, then current start. */
  data class OccurrenceFragment(
    @field:ResponseName("nextStartDate") val start: Any?,
    @field:ResponseName("startDate") val end: Any?,
  )
}
