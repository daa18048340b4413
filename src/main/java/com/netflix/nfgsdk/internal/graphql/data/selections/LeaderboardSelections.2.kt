/*
 * Builds the compiled selection tree for the ngpLeaderboard query field, taking leaderboardName
 * from the operation variable of that name. When the result is an NGPLeaderboard, it selects the
 * non-null name, a nullable totalPlayerEntries count and a nullable recurringState. The
 * recurringState fields come from the shared NGPLeaderboard_RecurringStateSelections.root. The
 * object pairs __typename with a type fragment at two levels, and its lists sit innermost first so
 * each is initialized before the list that embeds it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPLeaderboard_RecurringStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_RecurringState
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Compiled selection set of the `ngpLeaderboard` field.
 */
public object LeaderboardRecurringStateSelections {
  /**
   * recurringState's typename is requested together with the shared fragment, which applies only
   * when that typename is NGPLeaderboard_RecurringState; changes to the shared selections also
   * change this query.
   */
  private val recurringStateSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard_RecurringState",
          possibleTypes = listOf("NGPLeaderboard_RecurringState")
        ).selections(NGPLeaderboard_RecurringStateSelections.root)
          .build(),
      )

  /**
   * Only name is marked notNull here; totalPlayerEntries and recurringState are nullable in this
   * selection.
   */
  private val leaderboardFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "totalPlayerEntries",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "recurringState",
          type = NGPLeaderboard_RecurringState.type
        ).selections(recurringStateSelections)
          .build(),
      )

  private val leaderboardFragment: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard",
          possibleTypes = listOf("NGPLeaderboard")
        ).selections(leaderboardFieldSelections)
          .build(),
      )

  /**
   * LeaderboardResult.type carries no notNull here, so the top field itself may be null; its
   * single argument is bound to the leaderboardName variable.
   */
  public val leaderboard: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "ngpLeaderboard",
          type = LeaderboardResult.type
        ).arguments(listOf(
              CompiledArgument.Builder(Query.ngpLeaderboardLeaderboardName)
                .value(CompiledVariable("leaderboardName"))
                .build(),
            ))
          .selections(leaderboardFragment)
          .build(),
      )

}
