/*
 * Selection set for one achievement: a required ID `name`, an optional `definition` object and a
 * required `status` object. Each nested object reads `__typename` first, so the value can be
 * matched against the type condition of its inline fragment. That fragment then merges the shared
 * field lists from AchievementDefinitionFields or DefinitionAchievementStatus. The private lists
 * are declared above `selections` because Kotlin runs object initializers top to bottom. If they
 * were moved below, `selections` would capture null references.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementDefinition
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievementStatus

object AchievementFragment {
  private val `definition`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPAchievement_Definition",
      possibleTypes = listOf(
        "NGPAchievement_Definition",
      ),
    ).selections(
      AchievementDefinitionFields.selections,
    ).build(),
  )

  /**
   * `status` is an abstract type with two concrete types, Unlocked and Locked. Both are listed as
   * possible types, so the same DefinitionAchievementStatus fields are read whichever one the
   * server returns.
   */
  private val `status`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPAchievement_Status",
      possibleTypes = listOf(
        "NGPAchievement_Unlocked",
        "NGPAchievement_Locked",
      ),
    ).selections(
      DefinitionAchievementStatus.selections,
    ).build(),
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLID.type),
    ).build(),
    CompiledField.Builder(
      name = "definition",
      type = NGPAchievementDefinition.type,
    ).selections(
      `definition`,
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledNotNullType(NGPAchievementStatus.type),
    ).selections(
      `status`,
    ).build(),
  )
}
