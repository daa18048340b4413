package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection

/**
 * LeaderboardMoreEntriesForwardPrevOccurrence (declared as LeaderboardMoreEntriesForwardPrevOccurrenceQuery), as
 * interactor/RequestEntriesPage reads it: the first [count] entries of the leaderboard [playerId] names, with the
 * cursor to page on from (the page's end cursor).
 */
class EntriesPageQuery(
  val playerId: String,
  val count: Int,
) : OperationAs<EntriesPageQuery.Data>(
  LeaderboardMoreEntriesForwardPrevOccurrenceQuery(playerId, count, null), EntriesPageQuery.Data::class.java,
), Query<EntriesPageQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboard: Leaderboard?) : Query.Data {
    fun leaderboard(): Leaderboard? = leaderboard
  }

  data class Leaderboard(val __typename: String, val onLeaderboard: OnLeaderboard?) {
    fun typename(): String = __typename

    fun onLeaderboard(): OnLeaderboard? = onLeaderboard
  }

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, @field:ResponseName("moreEntries") val entries: Entries?) {
    fun entries(): Entries? = entries
  }

  data class Entries(val __typename: String, val leaderboardEntries: LeaderboardEntriesConnection?) {
    fun cursor(): String? = leaderboardEntries?.pageInfo?.pageInfoFragment?.endCursor

    fun leaderboardEntries(): LeaderboardEntriesConnection? = leaderboardEntries
  }
}
