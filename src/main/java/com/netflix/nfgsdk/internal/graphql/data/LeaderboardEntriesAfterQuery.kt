package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection

/**
 * LeaderboardMoreEntriesForwardPrevOccurrence (declared as LeaderboardMoreEntriesForwardPrevOccurrenceQuery), as
 * request/EntryLoader reads it: [count] entries after the entry of the player [profileId], sent as the page
 * cursor (an entry is its own cursor, as LeaderboardsBackend.moreEntries takes it).
 */
class LeaderboardEntriesAfterQuery(
  val leaderboardId: String,
  val count: Int,
  val profileId: String,
) : OperationAs<LeaderboardEntriesAfterQuery.Data>(
  LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardId, count, profileId), LeaderboardEntriesAfterQuery.Data::class.java,
), Query<LeaderboardEntriesAfterQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: Leaderboard?) : Query.Data

  /** [entries] is read only on an NGPLeaderboard. */
  data class Leaderboard(val __typename: String, val name: String?, @field:ResponseName("moreEntries") val entries: Entries?)

  data class Entries(val __typename: String, val page: Page?)

  /** The entries connection, read from the same object. */
  data class Page(val __typename: String, val leaderboardEntries: LeaderboardEntriesConnection?)
}
