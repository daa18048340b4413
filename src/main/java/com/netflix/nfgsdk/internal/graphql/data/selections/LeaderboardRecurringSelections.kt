/*
 * Declares the compiled selections that read a leaderboard's name, entry count and recurring state
 * from ngpLeaderboard_previousOccurrence, with the root bound to the leaderboardName variable. At
 * two levels, NGPLeaderboard and NGPLeaderboard_RecurringState, the nested list is wrapped in a
 * __typename field plus a type-conditioned fragment. Properties are ordered so each is initialized
 * before the one that embeds it, and previousOccurrence returns the outermost list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResultType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerEntriesCountType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringStateType

/**
 * Compiled selections for the previous occurrence of a leaderboard, including its recurring state.
 */
public object LeaderboardRecurringSelections {
  /**
   * The recurring state's own fields come from RecurringStateFragmentSelections and apply only
   * when __typename is NGPLeaderboard_RecurringState.
   */
  private val recurringStateFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_RecurringState",
      possibleTypes = listOf("NGPLeaderboard_RecurringState")
    ).selections(RecurringStateFragmentSelections.root()).build()
  )

  /**
   * name is required, while totalPlayerEntries and recurringState are nullable. A leaderboard
   * without recurrence therefore gives null for recurringState rather than failing.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "totalPlayerEntries",
      type = PlayerEntriesCountType.type
    ).build(),
      CompiledField.Builder(
      name = "recurringState",
      type = RecurringStateType.type
    ).selections(recurringStateFragmentSelections).build()
  )

  private val leaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    ).selections(leaderboardFields).build()
  )

  /**
   * The leaderboardName variable supplies the argument at execution. The same field name and
   * argument appear in PreviousOccurrencePlayerCentricSelections with different nested fields.
   */
  private val previousOccurrenceField: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = LeaderboardResultType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        QueryType.previousOccurrenceLeaderboardName
      ).value(CompiledVariable("leaderboardName")).build()
    )).selections(leaderboardSelections).build()
  )

  @JvmStatic
  public fun previousOccurrence(): List<CompiledSelection> = previousOccurrenceField
}
