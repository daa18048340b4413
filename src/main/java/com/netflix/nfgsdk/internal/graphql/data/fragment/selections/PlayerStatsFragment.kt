/*
 * Selection set for one leaderboard entry: required integer `position`, `rank` and
 * `statValueAsInt`, plus a required `player`. The player's fields come from
 * DefinitionLeaderboardStatsForUserPlayer through an inline fragment on NGPPlayer, which is chosen
 * by the player's `__typename`.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer

object PlayerStatsFragment {
  /**
   * `__typename` is read first so the player can be checked against the NGPPlayer condition.
   * NGPPlayer is the only possible type listed.
   */
  private val `player`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf(
        "NGPPlayer",
      ),
    ).selections(
      DefinitionLeaderboardStatsForUserPlayer.selections,
    ).build(),
  )

  /**
   * Every field in this list is wrapped in CompiledNotNullType, so an entry is declared to always
   * carry all four values.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = CompiledNotNullType(GraphQLInt.type),
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = CompiledNotNullType(GraphQLInt.type),
    ).build(),
    CompiledField.Builder(
      name = "statValueAsInt",
      type = CompiledNotNullType(GraphQLInt.type),
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = CompiledNotNullType(NGPPlayer.type),
    ).selections(
      `player`,
    ).build(),
  )
}
