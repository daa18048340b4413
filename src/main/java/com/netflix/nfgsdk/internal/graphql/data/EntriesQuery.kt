package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntriesConnection

/**
 * LeaderboardMoreEntriesForwardPrevOccurrence (declared as LeaderboardMoreEntriesForwardPrevOccurrenceQuery), as
 * interactor/RequestEntries reads it: the first [count] entries, from the top, of the leaderboard [playerId] names
 * (the operation's leaderboard name). items() is the answer's type name. interactor/RequestEntriesPage reads the
 * same answer as [EntriesPageQuery], through leaderboard(), typename() and the page's end cursor(), and
 * request/MetricsCollectorRegistrar as [LeaderboardEntriesQuery].
 */
class EntriesQuery(
  val playerId: String,
  val count: Int,
) : OperationAs<EntriesQuery.Data>(
  LeaderboardMoreEntriesForwardPrevOccurrenceQuery(playerId, count, null), EntriesQuery.Data::class.java,
), Query<EntriesQuery.Data> {
  data class Data(@field:ResponseName("ngpLeaderboard_previousOccurrence") val leaderboardSet: LeaderboardSet?) : Query.Data {
    fun leaderboardSet(): LeaderboardSet? = leaderboardSet

    fun leaderboard(): LeaderboardSet? = leaderboardSet

    /** The same leaderboard, as [LeaderboardEntriesQuery] reads it. */
    val leaderboard: LeaderboardSet? get() = leaderboardSet
  }

  data class LeaderboardSet(val __typename: String, val onLeaderboard: OnLeaderboard?) {
    fun items(): String = __typename

    fun typename(): String = __typename

    fun onLeaderboard(): OnLeaderboard? = onLeaderboard
  }

  @ResponseName("NGPLeaderboard")
  data class OnLeaderboard(val name: String, @field:ResponseName("moreEntries") val entries: Entries?) {
    fun entries(): Entries? = entries
  }

  data class Entries(val __typename: String, val leaderboardEntries: LeaderboardEntriesConnection?) {
    fun leaderboardEntries(): LeaderboardEntriesConnection? = leaderboardEntries

    fun cursor(): String? = leaderboardEntries?.pageInfo?.pageInfoFragment?.endCursor

    /** The same page, as [LeaderboardEntriesQuery] reads it. */
    val leaderboardEntriesConnection: LeaderboardEntriesConnection? get() = leaderboardEntries
  }
}
