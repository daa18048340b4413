/*
 * Describes the Apollo GraphQL query LeaderboardMoreEntriesBackwardPrevOccurrence, which fetches a
 * page of entries from the previous occurrence of a named leaderboard, paging backward with last
 * and before. The three constructor values are the query variables, and serializeVariables hands
 * them to SystemMetricsCollector to write. The response is parsed by the adapter from
 * SystemMetrics.CompositeMetrics into the nested Data classes. rootField pairs the root type with
 * the generated selection set, so parsing follows the same shape as queryText. equals and hashCode
 * use the three variables, so instances with equal values stand for the same request.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesBackwardPrevOccurrenceSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync

class CompositeMetricsCollectorBuilder(
  val leaderboardName: String,
  val last: Int?,
  val before: String?
) : Query<CompositeMetricsCollectorBuilder.Data> {

  /**
   * Fixed operation id that is the same for every instance whatever its variables, so it
   * identifies the query document rather than one request.
   */
  override fun id(): String = "b6a6eecb-2701-4f0d-887a-0623ed189944"

  override fun document(): String = queryText()

  override fun name(): String = "LeaderboardMoreEntriesBackwardPrevOccurrence"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    SystemMetricsCollector.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = SystemMetrics.CompositeMetrics.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data", 
        FriendshipStatusAsync.Companion.type
    ).selections(LeaderboardMoreEntriesBackwardPrevOccurrenceSelections.root()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CompositeMetricsCollectorBuilder) return false
    if (leaderboardName != other.leaderboardName) return false
    if (last != other.last) return false
    if (before != other.before) return false
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // Combines the fields in the same order as equals with multiplier 31, using 0 for a null last
    // or before; with a leaderboardName hash h, last = 5 and before = null the result is (h * 31 +
    // 5) * 31, wrapping silently on Int overflow.
    result = result * 31 + (last?.hashCode() ?: 0)
    result = result * 31 + (before?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

  /**
   * ngpLeaderboard_previousOccurrence is nullable, and onNGPLeaderboard mirrors the inline
   * fragment on NGPLeaderboard in queryText, so both levels must be null-checked before reading
   * entries.
   */
  data class Data(
    val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
  ) : Query.Data

  data class NgpLeaderboard_previousOccurrence(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  data class OnNGPLeaderboard(
    val name: String,
    val moreEntries: MoreEntries?
  )

  /**
   * leaderboardEntries carries the fields of the leaderboardEntries fragment, that is the page
   * info and the edges with their entry nodes.
   */
  data class MoreEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries
  )

  companion object {
    /**
     * Operation text followed by every fragment it needs, including pageInfo, publicUser and
     * leaderboardEntry, which leaderboardEntries pulls in; the dollar signs are escaped so Kotlin
     * does not read the variable names as string templates.
     */
    fun queryText(): String = "query LeaderboardMoreEntriesBackwardPrevOccurrence(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
