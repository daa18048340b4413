/*
 * Selection set for a Game. It reads `__typename`, the required `gameId` and `unifiedEntityId`, an
 * optional `title`, and `tags` reduced to each tag's `displayName`. Two inline fragments, both on
 * Game, merge in the fields of ArtworkFields and DefinitionPinotBoxShot. Because they share one
 * type condition, both apply together whenever `__typename` is Game.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GameTag
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object GameFields {
  /**
   * Declared before `selections` so that it is already initialized when `selections` references
   * it.
   */
  private val `tags`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type,
    ).build(),
  )

  /**
   * The `tags` type is a list of nullable GameTag with no non-null wrapper, so the list itself and
   * each of its elements may be null.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type),
    ).build(),
    CompiledField.Builder(
      name = "gameId",
      type = CompiledNotNullType(GraphQLInt.type),
    ).build(),
    CompiledField.Builder(
      name = "unifiedEntityId",
      type = CompiledNotNullType(GraphQLID.type),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type,
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledListType(GameTag.type),
    ).selections(
      `tags`,
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Game",
      possibleTypes = listOf(
        "Game",
      ),
    ).selections(
      ArtworkFields.selections,
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Game",
      possibleTypes = listOf(
        "Game",
      ),
    ).selections(
      DefinitionPinotBoxShot.selections,
    ).build(),
  )
}
