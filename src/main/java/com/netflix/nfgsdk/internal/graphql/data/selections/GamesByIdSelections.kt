/*
 * Describes, as an Apollo compiled selection tree, the response shape for a games lookup keyed by
 * the gameId variable. The public games list is the entry point. Its field nests gameSelections,
 * which in turn nests gameFragmentSelections, so the three vals form a chain from the root field
 * down to the six shared game fragment roots. games must stay below the private lists it reads,
 * because object properties are initialized in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameAttributesSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameContentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameDataSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameInfoSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GamePropertiesSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GameEntity
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selections for fetching a game by its id, combining all game fragments. */
object GamesByIdSelections {
  /**
   * All six fragments have the type condition Game and the possible types [Game], so each one
   * applies whenever the returned __typename is Game, and together they merge the fields of the
   * six shared game fragment roots. The leading __typename is what lets the runtime make that type
   * check.
   */
  private val gameFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GameFieldsSelections.root
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GameInfoSelections.root
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GameDataSelections.root
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GamePropertiesSelections.root
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GameAttributesSelections.root
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          GameContentSelections.root
      ).build()
  )

  /**
   * This is selected for each element of the games list. The non-null __typename and
   * unifiedEntityId come first, then a Game fragment wrapping gameFragmentSelections, so an
   * element whose __typename is not Game keeps only these two fields.
   */
  private val gameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "unifiedEntityId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledFragment.Builder("Game", listOf("Game")).selections(
          gameFragmentSelections
      ).build()
  )

  @JvmStatic
  val games: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "games",
          type = GameEntity.type.list()
      ).alias(
          "games"
      ).arguments(listOf(
          CompiledArgument.Builder(
              Query.gamesArgument
          ).value(
              listOf(CompiledVariable("gameId"))
          ).build()
      )).selections(
          gameSelections
      ).build()
  )
}
