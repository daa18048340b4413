/*
 * Describes a query that fetches further entries from one leaderboard, chosen by the
 * leaderboardName variable. The path runs from ngpLeaderboard to an NGPLeaderboard fragment giving
 * name and moreEntries. From there it goes to an NGPLeaderboard_EntriesConnection fragment whose
 * fields come from the shared leaderboard-entries fragment selections. The player-centric query
 * below has the same shape, differing only in the entries field and its arguments.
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
import com.netflix.nfgsdk.internal.graphql.data.type.MoreEntriesResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

public object LeaderboardMoreEntriesQuerySelections {
  /**
   * __typename decides whether the entries object is an NGPLeaderboard_EntriesConnection, and only
   * then are the shared fragment's fields read into it; any other type keeps just __typename.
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
   * moreEntries takes two arguments, each bound to the operation variable of the same name, after
   * and first. The operation must therefore declare both, and their values are filled in only when
   * it runs. moreEntries is nullable, so it may come back as null while name is still required.
   */
  private val leaderboardFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "name",
                  type = GraphQLID.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "moreEntries",
                  type = MoreEntriesResultType.type
                  )
              .arguments(listOf(
            CompiledArgument.Builder(
                    LeaderboardType.moreEntriesAfterArgument,
                    )
                .value(CompiledVariable("after"))
                .build(),
            CompiledArgument.Builder(
                    LeaderboardType.moreEntriesFirstArgument,
                    )
                .value(CompiledVariable("first"))
                .build(),
          ))
              .selections(entriesConnectionSelections)
              .build(),
          )

  /**
   * The leaderboard's fields apply only when __typename is NGPLeaderboard; any other result type
   * parses with its typename alone.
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
   * The single root field is nullable, and it picks its leaderboard through the leaderboardName
   * variable.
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
