/*
 * Describes the ngpLeaderboard query response, which takes a leaderboard name and pages through
 * entries backwards. The root result is matched by __typename against an NGPLeaderboard fragment.
 * Inside it, moreEntries is matched again against an entries-connection fragment whose fields come
 * from the shared LeaderboardFragment selections. Three variables feed the tree: leaderboardName
 * at the root, and before and last on moreEntries. Lists are declared in dependency order because
 * object initializers run top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardFragment
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardName
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selections for the ngpLeaderboard query, paging backwards through entries. */
object LeaderboardSelections {
  /**
   * The entry fields are not listed here but are whatever LeaderboardFragment.selections holds, so
   * a change there also changes this query and PreviousLeaderboardSelections.
   */
  private val entriesConnectionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_EntriesConnection",
        possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
      ).selections(
        selections = LeaderboardFragment.selections
      ).build()
    )

  /**
   * before and last come from variables of those names. Under the usual cursor-connection meaning,
   * setting before to a cursor and last to 10 asks for at most ten entries ending just ahead of
   * that cursor.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = LeaderboardName.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "moreEntries",
        type = NGPLeaderboard_EntriesConnection.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          NGPLeaderboard.moreEntriesBefore
        ).value(CompiledVariable("before")).build(),
        CompiledArgument.Builder(
          NGPLeaderboard.moreEntriesLast
        ).value(CompiledVariable("last")).build()
      )).selections(entriesConnectionFields).build()
    )

  private val leaderboardFragments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      ).selections(
        selections = leaderboardFields
      ).build()
    )

  @JvmStatic
  val leaderboard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard",
        type = LeaderboardResult.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          Query.leaderboardName
        ).value(CompiledVariable("leaderboardName")).build()
      )).selections(leaderboardFragments).build()
    )
}
