/*
 * Describes, as Apollo compiled selections, the fields read for one leaderboard's name and the
 * current player's entry in it. The nullable ngpLeaderboard field is queried by the
 * leaderboardName variable and checked by __typename against NGPLeaderboard. The entry's fields
 * come from the shared NGPLeaderboardEntry fragment selections. Lists are declared leaf first
 * because object properties initialize in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResultType
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selection set of the ngpLeaderboard query.
public object LeaderboardCurrentPlayerEntrySelections {
  private val entrySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_Entry",
        possibleTypes = listOf("NGPLeaderboard_Entry")
      )
      .selections(
        selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPLeaderboardEntry.selections
      )
      .build()
  )

  /**
   * currentPlayerEntry is nullable, so the entry may be null while name is non-null.
   */
  private val leaderboardFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = SandboxAttrs.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "currentPlayerEntry",
        type = LeaderboardEntryType.type
      )
      .selections(entrySelections)
      .build()
  )

  private val leaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      )
      .selections(leaderboardFieldSelections)
      .build()
  )

  /**
   * Both ngpLeaderboard and its entry are nullable, so callers must handle null at two levels. The
   * query must declare a variable named leaderboardName.
   */
  private val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard",
        type = LeaderboardResultType.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.ngpLeaderboardArgument)
        .value(CompiledVariable("leaderboardName"))
        .build()
      ))
      .selections(leaderboardSelections)
      .build()
  )

  public val selections: List<CompiledSelection>
    get() = ngpLeaderboardSelections
}
