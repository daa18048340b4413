/*
 * Describes the response shape for two root fields fetched together: the games SDK home page,
 * driven by the options variable, and a fixed video lookup aliased as globalAssets that returns an
 * artwork URL. pages holds both fields. The home page field nests sectionListPageSelections, which
 * applies the shared section list page fragment, and the globalAssets field nests
 * gameFieldSelections, which in turn nests urlSelections. The private lists come before pages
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotSectionListPageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotPage
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.Video

/** Compiled selections for the games SDK home page together with the global brand assets. */
object GamesSdkHomeSelections {
  /**
   * The fragment's possible types name fifteen concrete page types, so the shared section list
   * page selections apply whenever the returned __typename matches any one of them. For any other
   * page type, only __typename is kept.
   */
  private val sectionListPageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("PinotSectionListPage", listOf("AB71816_PinotDefaultDetailsPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage")
      ).selections(
          PinotSectionListPageSelections.root
      ).build()
  )

  /**
   * url is declared nullable, so an artwork without a URL reads as null instead of breaking the
   * parse.
   */
  private val urlSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build()
  )

  /**
   * For each video, this selects the non-null id and one artwork object. The artwork argument is a
   * fixed literal map: artwork type BRAND_LOGO_CROPPED, WEBP format, height 96 with the CLOSEST
   * match strategy, and a LIGHT tone. Because no entry is a variable, every request asks for the
   * same artwork variant.
   */
  private val gameFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "unifiedEntityId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "artwork",
          type = Artwork.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              Video.artworkArgument
          ).value(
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
          ).build()
      )).selections(
          urlSelections
      ).build()
  )

  /**
   * The home page argument is the whole options variable, so the caller supplies every page
   * option. The videos field is renamed globalAssets in the response, and its ids argument is a
   * hard-coded one-element list, so that part of the request depends on no variable.
   */
  @JvmStatic
  val pages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pinotGamesSdkHomePage",
          type = PinotPage.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              Query.pinotGamesSdkHomePageArgument
          ).value(
              CompiledVariable("options")
          ).build()
      )).selections(
          sectionListPageSelections
      ).build(),
      CompiledField.Builder(
          name = "videos",
          type = Video.type.list()
      ).alias(
          "globalAssets"
      ).arguments(listOf(
          CompiledArgument.Builder(
              Query.videosArgument
          ).value(
              listOf(80148069)
          ).build()
      )).selections(
          gameFieldSelections
      ).build()
  )
}
