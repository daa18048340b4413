package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.QueryType
import java.security.MessageDigest

/**
 * The previous occurrence's info (ngpLeaderboard_previousOccurrence with the fields of LeaderboardInfo), as
 * request/LeaderboardPrevOccurrenceRequest sends and reads it: the leaderboard, its entry count and its occurrence
 * (the recurring state's next and current start). No declared operation selects these fields of the previous
 * occurrence, so its id is the document's SHA-256, as Apollo computes persisted-query ids.
 */
class LeaderboardPrevOccurrenceQuery(
  @field:ResponseName("leaderboardName") val leaderboardId: String,
) : OperationWith<LeaderboardPrevOccurrenceQuery.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, QueryType.type, LeaderboardPrevOccurrenceQuery.Data::class.java,
), Query<LeaderboardPrevOccurrenceQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: LeaderboardResult?) : Query.Data

  /** The answer has the shape of LeaderboardInfo's, as [LeaderboardInfoResultQuery] reads it. */
  typealias LeaderboardResult = LeaderboardInfoResultQuery.LeaderboardResult

  companion object {
    const val OPERATION_NAME: String = "LeaderboardPrevOccurrence"

    const val OPERATION_DOCUMENT: String =
      "query LeaderboardPrevOccurrence(\$leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
