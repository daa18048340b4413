/*
 * Describes the ngpLeaderboard_previousOccurrence query response. The tree matches
 * LeaderboardSelections except for the root field, its argument definition and the paging
 * direction. The root result is matched by __typename against an NGPLeaderboard fragment, whose
 * moreEntries connection is matched again and read with the shared LeaderboardFragment selections.
 * The variables leaderboardName, after and first feed the tree. Lists are declared in dependency
 * order because object initializers run top to bottom.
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

/** Compiled selections for the ngpLeaderboard_previousOccurrence query, paging forwards through entries. */
object PreviousLeaderboardSelections {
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
   * after and first page forwards, mirroring before and last in LeaderboardSelections. Setting
   * after to a cursor and first to 10 asks for at most ten entries following that cursor. Both
   * names must match the variables the operation declares.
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
          NGPLeaderboard.moreEntriesAfter
        ).value(CompiledVariable("after")).build(),
        CompiledArgument.Builder(
          NGPLeaderboard.moreEntriesFirst
        ).value(CompiledVariable("first")).build()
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

  /**
   * The root field is a nullable LeaderboardResult. Its leaderboardName variable binds to
   * Query.previousOccurrenceLeaderboardName, not the argument definition used by the
   * current-leaderboard query.
   */
  @JvmStatic
  val previousOccurrence: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard_previousOccurrence",
        type = LeaderboardResult.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          Query.previousOccurrenceLeaderboardName
        ).value(CompiledVariable("leaderboardName")).build()
      )).selections(leaderboardFragments).build()
    )
}
