package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query

/**
 * LeaderboardMoreEntriesBackwardPrevOccurrence (declared as CompositeMetricsCollectorBuilder), as LeaderboardFetcher
 * reads it: [pageSize] entries of the leaderboard's previous occurrence before the cursor [seasonId]. Its response has
 * the forward query's shape, so it is read into [LeaderboardAfterQuery.Data].
 */
class LeaderboardBeforeQuery(
  val leaderboardId: String,
  val pageSize: Int?,
  val seasonId: String?,
) : OperationAs<LeaderboardAfterQuery.Data>(
  CompositeMetricsCollectorBuilder(leaderboardId, pageSize, seasonId), LeaderboardAfterQuery.Data::class.java,
), Query<LeaderboardAfterQuery.Data>
