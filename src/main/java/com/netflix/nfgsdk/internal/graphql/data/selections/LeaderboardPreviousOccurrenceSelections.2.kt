/*
 * Describes the response shape for the previous occurrence of the leaderboard named by the
 * leaderboardName variable, down to the current player's entry. Selection runs from
 * previousOccurrence through leaderboardSelections, then leaderboardFieldSelections, then
 * entrySelections, each nested inside the one before. The private lists sit above
 * previousOccurrence because object properties are initialized in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntrySelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selections for the previous occurrence of a leaderboard. */
object LeaderboardPreviousOccurrenceCurrentPlayerSelections {
  /**
   * The shared leaderboard entry fields apply only when __typename is NGPLeaderboard_Entry. For
   * any other type, only __typename is kept.
   */
  private val entrySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")
      ).selections(
          LeaderboardEntrySelections.root
      ).build()
  )

  /**
   * name is a non-null ID. currentPlayerEntry is nullable, so a response without a current player
   * entry still fits this shape.
   */
  private val leaderboardFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "currentPlayerEntry",
          type = LeaderboardEntry.type
      ).selections(
          entrySelections
      ).build()
  )

  /**
   * name and currentPlayerEntry are read only when __typename is NGPLeaderboard. A result of any
   * other type keeps only __typename.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard")).selections(
          leaderboardFieldSelections
      ).build()
  )

  @JvmStatic
  val previousOccurrence: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ngpLeaderboard_previousOccurrence",
          type = LeaderboardResult.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              Query.leaderboardPreviousOccurrenceArgument
          ).value(
              CompiledVariable("leaderboardName")
          ).build()
      )).selections(
          leaderboardSelections
      ).build()
  )
}
