/*
 * Describes the fields selected under the ngpLeaderboard_previousOccurrence query field as nested
 * Apollo compiled selections. The top field takes leaderboardName from the operation variable of
 * that name. When the nullable result is an NGPLeaderboard, it selects the leaderboard's name and
 * a moreEntries connection whose entry fields come from the shared
 * NGPLeaderboard_EntriesConnectionSelections.root. Lists are declared innermost first, since
 * object properties initialize top to bottom and a list referenced before its declaration would
 * still be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPLeaderboard_EntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Compiled selection set of the `ngpLeaderboard_previousOccurrence` field.
 */
public object LeaderboardPreviousOccurrenceSelections {
  /**
   * Entry fields are not listed here, so editing the shared fragment selections changes this
   * query's shape as well.
   */
  private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard_EntriesConnection",
          possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
        ).selections(NGPLeaderboard_EntriesConnectionSelections.root)
          .build(),
      )

  /**
   * moreEntries takes two arguments, before and last, both bound to operation variables of the
   * same names, so the operation must declare both; the moreEntries field itself is nullable.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "moreEntries",
          type = NGPLeaderboard_EntriesConnection.type
        ).arguments(listOf(
              CompiledArgument.Builder(NGPLeaderboard.moreEntriesBefore)
                .value(CompiledVariable("before"))
                .build(),
              CompiledArgument.Builder(NGPLeaderboard.moreEntriesLast)
                .value(CompiledVariable("last"))
                .build(),
            ))
          .selections(entriesSelections)
          .build(),
      )

  /**
   * The NGPLeaderboard fragment applies only when the returned __typename equals NGPLeaderboard;
   * for any other result type, only __typename is selected.
   */
  private val leaderboardFragment: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard",
          possibleTypes = listOf("NGPLeaderboard")
        ).selections(leaderboardSelections)
          .build(),
      )

  public val previousOccurrence: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "ngpLeaderboard_previousOccurrence",
          type = LeaderboardResult.type
        ).arguments(listOf(
              CompiledArgument.Builder(Query.ngpLeaderboardPreviousOccurrenceLeaderboardName)
                .value(CompiledVariable("leaderboardName"))
                .build(),
            ))
          .selections(leaderboardFragment)
          .build(),
      )

}
