/*
 * Defines, as Apollo compiled selections, a query tree that reads ngpAchievements. For each
 * element it reads __typename, plus the fields from AchievementFragmentSelections through an
 * inline fragment on NGPAchievement. The tree is built once when the object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AchievementFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement

object AchievementSelections {
  /**
   * The type chain reads inside out: notNull() makes each NGPAchievement required, list() wraps
   * it, and the last notNull() makes the list itself required, giving [NGPAchievement!]!.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "ngpAchievements",
              type = NGPAchievement.type.notNull().list().notNull(),
          ).selections(
              selections =
              listOf(
                  CompiledField.Builder(
                      name = "__typename",
                      type = GraphQLString.type.notNull(),
                  ).build(),
                  CompiledFragment.Builder(
                      typeCondition = "NGPAchievement",
                      possibleTypes = listOf("NGPAchievement"),
                  ).selections(AchievementFragmentSelections.selections,
                  ).build(),
              ),
          ).build(),
      )
}
