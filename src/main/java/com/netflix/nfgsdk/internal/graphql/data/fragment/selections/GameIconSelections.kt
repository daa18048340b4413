/*
 * Selects a game's icon artwork, taking the image parameters from the imageParamsForGamesIcon
 * operation variable and reading only the image's key and url.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GameArtworkArguments
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Image

object GameIconSelections {
  /**
   * Both strings are nullable, so an image with no key or url still parses.
   */
  private val keyAndUrlSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "key",
                  type = GraphQLString.type
              )
              .build(),
          CompiledField.Builder(
                  name = "url",
                  type = GraphQLString.type
              )
              .build()
      )

  /**
   * The enclosing operation must declare imageParamsForGamesIcon, whose value is sent as the
   * artwork argument at request time. The artwork itself may be null.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "artwork",
                  type = Image.type
              )
              .alias("artwork")
              .arguments(
                  listOf(
                      CompiledArgument.Builder(
                              GameArtworkArguments.params
                          )
                          .value(CompiledVariable("imageParamsForGamesIcon"))
                          .build()
                  )
              )
              .selections(keyAndUrlSelections)
              .build()
      )
}
