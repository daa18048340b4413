/*
 * Builds the compiled selection tree for a banner: its ID, headline and subheadline, a list of
 * orientation entries, and banner artwork fetched with a fixed set of image arguments. The helper
 * lists are declared before root, which uses them. root nests orientationSelections under
 * orientationMetadata and artworkSelections under banner. urlSelections sits inside the artwork
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualArtwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Image
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.OrientationMetadata

object BannerSelections {
  /**
   * Both fields are non-null, so every orientation entry that is returned must carry an
   * orientation value and a showGradient flag. The list itself and its entries may still be null.
   */
  private val orientationSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "orientation",
                  type = CompiledNotNullType(Orientation.type)
              )
              .build(),
          CompiledField.Builder(
                  name = "showGradient",
                  type = CompiledNotNullType(GraphQLBoolean.type)
              )
              .build()
      )

  /**
   * Only url is read from the image, and it may be null.
   */
  private val urlSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "url",
                  type = GraphQLString.type
              )
              .build()
      )

  /**
   * The argument value is a literal map with no CompiledVariable, so every banner requests the
   * same artwork and callers cannot change it per request. Editing any entry, such as the height
   * of 96, changes the argument sent and the field's argument-based cache key.
   */
  private val artworkSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "artwork",
                  type = Image.type
              )
              .arguments(
                  listOf(
                      CompiledArgument.Builder(
                              ContextualArtwork.artworkParams
                          )
                          // Fixed parameters for the cropped brand logo
                          .value(
                              mapOf(
                                  "artworkType" to "BRAND_LOGO_CROPPED",
                                  "format" to "WEBP",
                                  "dimension" to mapOf(
                                      "height" to 96,
                                      "matchStrategy" to "CLOSEST",
                                      "scaleStrategy" to "DEFAULT"
                                  ),
                                  "features" to mapOf(
                                      "tone" to "LIGHT",
                                      "forceBrandLogo" to "N_GAMES"
                                  )
                              )
                          )
                          .build()
                  )
              )
              .selections(urlSelections)
              .build()
      )

  /**
   * id is the only non-null field here, so a banner with no headline, orientationMetadata or
   * banner artwork still parses and leaves those fields null.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = CompiledNotNullType(GraphQLID.type)
              )
              .build(),
          CompiledField.Builder(
                  name = "headline",
                  type = GraphQLString.type
              )
              .build(),
          CompiledField.Builder(
                  name = "subHeadline",
                  type = GraphQLString.type
              )
              .build(),
          CompiledField.Builder(
                  name = "orientationMetadata",
                  type =
                      CompiledListType(
                          OrientationMetadata.type
                      )
              )
              .selections(orientationSelections)
              .build(),
          CompiledField.Builder(
                  name = "banner",
                  type = ContextualArtwork.type
              )
              .selections(artworkSelections)
              .build()
      )
}
