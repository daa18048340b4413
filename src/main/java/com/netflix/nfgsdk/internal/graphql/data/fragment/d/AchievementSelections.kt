/*
 * Builds, once, the field tree for an achievement object: a required __typename plus two inline
 * fragments whose fields apply only when that typename matches. Unlocked entries carry a required
 * unlock timestamp and an optional read timestamp, while locked entries carry only a required
 * hidden flag. root() hands out the same shared list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Timestamp

/**
 * Compiled selections of an achievement, split into its unlocked and locked forms.
 */
@Suppress("FunctionName", "RedundantVisibilityModifier")
public object AchievementSelections {
  /**
   * Read only for NGPAchievement_Unlocked; markedReadAt lacks notNull, so it may be null, while
   * unlockedAt may not.
   */
  private val unlocked: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "unlockedAt",
            type = Timestamp.Companion.type.notNull()
        ).build(),
      CompiledField.Builder(
          name = "markedReadAt",
          type = Timestamp.Companion.type
      ).build()
    )

  private val locked: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "isHidden",
            type = GraphQLBoolean.Companion.type.notNull()
        ).build()
    )

  /**
   * Must stay below unlocked and locked because object properties initialise in declaration order;
   * placed above them, it would read those lists before they are set.
   */
  private val __root: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type.notNull()
        ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Unlocked",
          possibleTypes = listOf("NGPAchievement_Unlocked")
      ).selections(
        selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.AchievementSelections.unlocked
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Locked",
          possibleTypes = listOf("NGPAchievement_Locked")
      ).selections(
        selections = com.netflix.nfgsdk.internal.graphql.data.fragment.d.AchievementSelections.locked
      ).build()
    )

  @JvmStatic
  public fun root(): List<CompiledSelection> = __root
}
