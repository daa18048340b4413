/*
 * Apollo compiled selection set for the scalar fields of an achievement definition;
 * AchievementFragment pulls it in through an inline fragment on NGPAchievement_Definition. Title
 * and both descriptions are wrapped in CompiledNotNullType, so the schema promises a value for
 * each. Icon URLs, createdAt and lockedSortOrder are left nullable and may come back as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Url

object AchievementDefinitionFields {
  /**
   * Only these seven fields are requested for a definition. Each entry is a leaf field, so none of
   * them carries a nested selection.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledField.Builder(
      name = "lockedDescription",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledField.Builder(
      name = "lockedIconUrl",
      type = Url.type,
    ).build(),
    CompiledField.Builder(
      name = "unlockedDescription",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledField.Builder(
      name = "unlockedIconUrl",
      type = Url.type,
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type,
    ).build(),
    CompiledField.Builder(
      name = "lockedSortOrder",
      type = GraphQLInt.type,
    ).build(),
  )
}
