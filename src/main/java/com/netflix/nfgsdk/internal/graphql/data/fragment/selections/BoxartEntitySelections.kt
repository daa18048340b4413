/*
 * Selects, for a boxart item, its unified entity and one vertical artwork image, and parses each
 * through shared fragments. The artwork's image parameters come from the operation variable
 * imageParamsForBoxart, so any operation that includes these selections must declare and supply
 * it. The private lists are declared before root because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Image
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

object BoxartEntitySelections {
  /**
   * The UnifiedEntity fragment applies only when the returned __typename is one of the fifteen
   * listed concrete types. Any other type yields just __typename, so a new entity type must be
   * listed here before its fields are read.
   */
  private val unifiedEntitySelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = CompiledNotNullType(GraphQLString.type)
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "UnifiedEntity",
                  possibleTypes =
                      listOf(
                          "AndroidGame",
                          "CloudGame",
                          "Game",
                          "IosGame",
                          "Channel",
                          "Character",
                          "Episode",
                          "GameUpdate",
                          "GenericContainer",
                          "Genre",
                          "Movie",
                          "Person",
                          "Season",
                          "Show",
                          "Supplemental"
                      )
              )
              .selections(UnifiedEntitySelections.root)
              .build()
      )

  /**
   * Follows the same __typename-plus-fragment pattern, and ImageSelections.root is read only for
   * the Image type.
   */
  private val imageSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = CompiledNotNullType(GraphQLString.type)
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "Image",
                  possibleTypes =
                      listOf(
                          "Image"
                      )
              )
              .selections(ImageSelections.root)
              .build()
      )

  /**
   * The alias puts the result under verticalArtwork rather than artwork, so readers of the
   * response must use that key. The argument is resolved from the variable at request time instead
   * of being fixed in the query.
   */
  private val artworkSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "artwork",
                  type = Image.type
              )
              .alias("verticalArtwork")
              .arguments(
                  listOf(
                      CompiledArgument.Builder(
                              ContextualArtwork.artworkParams
                          )
                          .value(CompiledVariable("imageParamsForBoxart"))
                          .build()
                  )
              )
              .selections(imageSelections)
              .build()
      )

  /**
   * Both fields are nullable, so a missing entity or missing artwork leaves that part empty
   * instead of failing the response.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "unifiedEntity",
                  type = UnifiedEntity.type
              )
              .selections(unifiedEntitySelections)
              .build(),
          CompiledField.Builder(
                  name = "contextualArtwork",
                  type = ContextualArtwork.type
              )
              .selections(artworkSelections)
              .build()
      )
}
