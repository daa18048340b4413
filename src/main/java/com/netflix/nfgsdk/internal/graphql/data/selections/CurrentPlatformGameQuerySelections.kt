/*
 * Builds the compiled selection tree for a query that reads two root fields side by side:
 * ngpCurrentPlatformGame, narrowed to its game's ids and one artwork image, and
 * gatewayRequestDetails with its request id. Each private list holds one nesting level and is
 * passed to its parent through selections, so the tree is assembled bottom-up. Kotlin initializes
 * these object properties in source order. That is why every child list is declared above the list
 * that uses it: a child moved below its parent would still be uninitialized when the parent is
 * built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkType
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlatformGameType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GatewayRequestDetailsType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object CurrentPlatformGameQuerySelections {
  /**
   * Both leaves are nullable Strings, so an artwork object may come back with url, key or both
   * absent.
   */
  private val urlAndKeyFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "url",
                  type = GraphQLString.type,
                  )
              .build(),
          CompiledField.Builder(
                  name = "key",
                  type = GraphQLString.type,
                  )
              .build(),
          )

  /**
   * gameId and unifiedEntityId are non-null, while artwork is nullable, so a game without that
   * image still parses with just its ids. The artwork field is read under the response key
   * heroImageAsset instead of artwork. Its argument is bound to the
   * imageParamsForAnimatedGameBillboard variable.
   */
  private val gameFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "gameId",
                  type = GraphQLInt.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "unifiedEntityId",
                  type = GraphQLID.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "artwork",
                  type = ArtworkType.type
                  )
              .alias("heroImageAsset")
              .arguments(listOf(
            CompiledArgument.Builder(
                    GameType.artworkArgument,
                    )
                .value(CompiledVariable("imageParamsForAnimatedGameBillboard"))
                .build(),
          ))
              .selections(urlAndKeyFields)
              .build(),
          )

  /**
   * game is nullable, so a platform game with no game gives null at this level instead of failing
   * the parse.
   */
  private val gameSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "game",
                  type = GameType.type
                  )
              .selections(gameFields)
              .build(),
          )

  /**
   * __typename is Non-null and records the concrete type of the details object; requestId may be
   * null.
   */
  private val gatewayRequestDetailsFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "requestId",
                  type = GraphQLString.type,
                  )
              .build(),
          )

  /**
   * These are two sibling root fields, and neither takes arguments, so the artwork argument is the
   * query's only use of a variable.
   */
  private val rootSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "ngpCurrentPlatformGame",
                  type = CurrentPlatformGameType.type
                  )
              .selections(gameSelections)
              .build(),
          CompiledField.Builder(
                  name = "gatewayRequestDetails",
                  type = GatewayRequestDetailsType.type
                  )
              .selections(gatewayRequestDetailsFields)
              .build(),
          )

  public val selections: List<CompiledSelection>
    get() = rootSelections

  /**
   * Gives back the same prebuilt rootSelections as the selections property.
   */
  fun root(): List<CompiledSelection> = selections
}
