/*
 * Describes a query for a leaderboard's player-centric entries, with the leaderboard picked by the
 * leaderboardName variable and a maxEntries variable passed to playerCentricEntries. The path runs
 * from ngpLeaderboard to an NGPLeaderboard fragment with name and playerCentricEntries, then into
 * an NGPLeaderboard_EntriesConnection fragment. That last fragment reuses the shared
 * leaderboard-entries selections. Lists are declared leaves first, so each is initialized before
 * the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResultType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerCentricEntriesResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

public object LeaderboardPlayerCentricEntriesQuerySelections {
  /**
   * The connection's fields are read only when __typename is NGPLeaderboard_EntriesConnection.
   * They reuse the same shared fragment as the more-entries query, so a change there alters both
   * queries.
   */
  private val entriesConnectionSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPLeaderboard_EntriesConnection",
                  possibleTypes = listOf(
            "NGPLeaderboard_EntriesConnection",
          ),
                  )
              .selections(LeaderboardEntriesFragmentSelections.selections)
              .build(),
          )

  /**
   * playerCentricEntries is nullable and has one argument, bound to the maxEntries variable, so
   * the operation must declare a variable under exactly that name.
   */
  private val leaderboardFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "name",
                  type = GraphQLID.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "playerCentricEntries",
                  type = PlayerCentricEntriesResultType.type
                  )
              .arguments(listOf(
            CompiledArgument.Builder(
                    LeaderboardType.playerCentricEntriesMaxEntriesArgument,
                    )
                .value(CompiledVariable("maxEntries"))
                .build(),
          ))
              .selections(entriesConnectionSelections)
              .build(),
          )

  /**
   * Only an NGPLeaderboard result type exposes name and entries here; any other __typename leaves
   * the object with just its typename.
   */
  private val leaderboardSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPLeaderboard",
                  possibleTypes = listOf(
            "NGPLeaderboard",
          ),
                  )
              .selections(leaderboardFields)
              .build(),
          )

  /**
   * Root field, nullable, with its one argument filled in from the leaderboardName variable.
   */
  private val ngpLeaderboardSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "ngpLeaderboard",
                  type = LeaderboardResultType.type,
                  )
              .arguments(listOf(
            CompiledArgument.Builder(
                    QueryType.ngpLeaderboardArgument,
                    )
                .value(CompiledVariable("leaderboardName"))
                .build(),
          ))
              .selections(leaderboardSelections)
              .build(),
          )

  /**
   * Returns the prebuilt root list on each access.
   */
  public val selections: List<CompiledSelection>
    get() = ngpLeaderboardSelections
}
