/*
 * Declares compiled selections that ask ngpLeaderboard_previousOccurrence for a leaderboard's name
 * and a page of player-centric entries. Two operation variables feed the tree: leaderboardName
 * picks the leaderboard at the root, and maxEntries limits the entries connection. Lists are built
 * leaf first because each property embeds earlier ones during object initialization, and query
 * returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntriesConnectionFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnectionType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResultType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * Compiled selections for the previous occurrence of a leaderboard, including its player-centric entries.
 */
public object PreviousOccurrencePlayerCentricSelections {
  /**
   * Entry fields come from EntriesConnectionFragmentSelections and apply only when __typename
   * equals NGPLeaderboard_EntriesConnection.
   */
  private val entriesConnectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    ).selections(EntriesConnectionFragmentSelections.root()).build()
  )

  /**
   * playerCentricEntries is nullable and takes maxEntries from the operation's variables, so the
   * caller sets the entry limit rather than this list.
   */
  private val leaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "playerCentricEntries",
      type = LeaderboardEntriesConnectionType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        LeaderboardType.playerCentricEntriesMaxEntries
      ).value(CompiledVariable("maxEntries")).build()
    )).selections(entriesConnectionSelections).build()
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
   * Only the NGPLeaderboard fragment is selected, so for any other returned __typename nothing
   * beyond __typename is read.
   */
  private val previousOccurrenceFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = LeaderboardResultType.type
    ).arguments(listOf(
        CompiledArgument.Builder(
        QueryType.previousOccurrenceLeaderboardName
      ).value(CompiledVariable("leaderboardName")).build()
    )).selections(leaderboardSelections).build()
  )

  /**
   * query returns the same prebuilt list on each call, and JvmStatic exposes it to Java as a
   * static method.
   */
  @JvmStatic
  public fun query(): List<CompiledSelection> = previousOccurrenceFields
}
