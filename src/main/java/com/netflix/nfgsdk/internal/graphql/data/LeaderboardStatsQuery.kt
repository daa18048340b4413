package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.`data`.type.QueryType
import java.security.MessageDigest

/**
 * One entry of the leaderboard's running occurrence, the one just above [rankAbove] (the last entry whose rank is
 * smaller than it), as request/LeaderboardStatsRequest sends and reads it, with the leaderboardEntry fields the other leaderboard operations select. No declared operation selects a
 * single entry by rank, so its id is the document's SHA-256, as Apollo computes persisted-query ids.
 */
class LeaderboardStatsQuery(
  @field:ResponseName("leaderboardName") val leaderboardId: String,
  val rankAbove: Int,
) : OperationWith<LeaderboardStatsQuery.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, QueryType.type, LeaderboardStatsQuery.Data::class.java,
), Query<LeaderboardStatsQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard") val leaderboard: Leaderboard?) : Query.Data

  data class Leaderboard(val __typename: String, val onLeaderboard: OnLeaderboard?)

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, val entry: Entry?)

  /** [leaderboardEntryFragment] is read only on an NGPLeaderboard_Entry. */
  data class Entry(val __typename: String, val leaderboardEntryFragment: EntryFragment?)

  @ResponseName("NGPLeaderboard_Entry")
  data class EntryFragment(
    val position: Int,
    val rank: Int,
    @field:ResponseName("statValueAsInt") val score: Any,
    val player: LeaderboardEntriesConnection.Player,
  )

  companion object {
    const val OPERATION_NAME: String = "LeaderboardStats"

    const val OPERATION_DOCUMENT: String =
      "query LeaderboardStats(\$leaderboardName: ID!, \$rankAbove: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name entry: entryAboveRank(rank: \$rankAbove) { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
