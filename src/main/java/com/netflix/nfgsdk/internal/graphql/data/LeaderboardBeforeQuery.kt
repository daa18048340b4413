package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection

/**
 * LeaderboardMoreEntriesBackwardPrevOccurrence (declared as CompositeMetricsCollectorBuilder), as LeaderboardFetcher
 * reads it: [pageSize] entries of the leaderboard's previous occurrence before the cursor [seasonId].
 */
class LeaderboardBeforeQuery(
  val leaderboardId: String,
  val pageSize: Int?,
  val seasonId: String?,
) : OperationAs<LeaderboardBeforeQuery.Data>(
  CompositeMetricsCollectorBuilder(leaderboardId, pageSize, seasonId), LeaderboardBeforeQuery.Data::class.java,
), Query<LeaderboardBeforeQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: Leaderboard?) : Query.Data, InvokableData<Data> {
    fun leaderboard(): Leaderboard? = leaderboard
  }

  data class Leaderboard(val __typename: String, val onLeaderboard: OnLeaderboard?) {
    fun id(): String? = onLeaderboard?.name

    fun result(): OnLeaderboard? = onLeaderboard
  }

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, @field:ResponseName("moreEntries") val page: Page?) {
    fun page(): Page? = page
  }

  data class Page(val __typename: String, val leaderboardPage: LeaderboardEntriesConnection?) {
    fun leaderboardPage(): LeaderboardEntriesConnection? = leaderboardPage
  }
}
