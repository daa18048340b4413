/*
 * Describes a response that reads the videos field under the alias globalAssets for one fixed id
 * and selects an artwork url from each result. All arguments are literal values rather than
 * variables, so the request shape is the same on every call. Lists are declared leaf first,
 * because the object initializes them in textual order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory

internal object SystemMetricsCollector {
  private val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = NetworkDispatcherFactory.type
    ).build()
  )

  /**
   * The artwork argument is a fixed nested map, for example a height of 96 with CLOSEST matching.
   * Changing the requested image means editing these literals.
   */
  private val artworkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = Artwork.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(ContextListener.artworkArgument)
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
                "forceBrandLogo" to "NETFLIX_GAMES"
              )
            )
          )
          .build()
      )
    ).selections(
      selections = urlSelections
    ).build()
  )

  /**
   * With alias() the response key becomes globalAssets, while the schema field stays videos. The
   * argument list holds a single literal id.
   */
  private val globalAssetsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videos",
      type = ContextListener.type.list()
    ).alias(
      alias = "globalAssets"
    ).arguments(
      listOf(
        CompiledArgument.Builder(FriendshipStatusAsync.videosArgument)
          .value(listOf(80148069))
          .build()
      )
    ).selections(
      selections = artworkSelections
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = globalAssetsSelections
}
