/*
 * Selects an artwork-bearing object's unified entity and its contextual artwork as Apollo compiled
 * selections. unifiedEntity reads __typename, plus the selections from UnifiedEntitySelections
 * when that name is one of the listed entity types. contextualArtwork reads a single image through
 * ImageSelections. The lists are declared leaves first because an object's properties initialize
 * in order and each later list embeds the earlier ones.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Image
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

object ArtworkSelections {
  private val unifiedEntityFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UnifiedEntity",
      possibleTypes = listOf(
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
    ).selections(
      selections = UnifiedEntitySelections.selections()
    ).build()
  )

  private val imageFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ImageSelections.selections()
    ).build()
  )

  /**
   * The artwork field appears in the response under the key verticalArtwork. Its argument takes
   * its value from the operation variable imageParamsForBoxart, so any operation using this
   * selection must declare that variable. The alias also lets the same field be requested
   * elsewhere with other arguments under another key.
   */
  private val verticalArtworkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Image.Companion.getType()
    ).alias("verticalArtwork").arguments(
      listOf(
        CompiledArgument.Builder(ContextualArtwork.Companion.getArtworkParams()).value(CompiledVariable("imageParamsForBoxart")).build()
      )
    ).selections(
      selections = imageFragmentFields
    ).build()
  )

  /**
   * Neither top-level field is wrapped in notNull, so either one may come back null.
   */
  private val artworkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unifiedEntity",
      type = UnifiedEntity.Companion.getType()
    ).selections(
      selections = unifiedEntityFields
    ).build(),
    CompiledField.Builder(
      name = "contextualArtwork",
      type = ContextualArtwork.Companion.getType()
    ).selections(
      selections = verticalArtworkFields
    ).build()
  )

  @JvmStatic
  val artwork: List<CompiledSelection>
    get() = artworkFields
}
