/*
 * Describes, as Apollo compiled selections, the detailed field set fetched for one game: a
 * synopsis and a tagline with fixed input arguments, the developer, features, two sized artwork
 * lists and a list of similar games. The small private lists are subselections of fields in
 * fieldSelections, which root returns. Each is declared before fieldSelections because object
 * properties initialize top to bottom. Every argument value here is a literal, so unlike
 * EntityConnectionFragment this fragment needs no operation variables of its own. The similar
 * games branch reuses GameSummaryFragment and GameInfoFragment instead of repeating their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.ContextualSynopsis
import com.netflix.nfgsdk.internal.graphql.data.type.Developer
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameFeatures
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.TaglineMessage

object GameFragment {
  /**
   * A getter rather than a stored copy, so every call hands back the same fieldSelections list.
   */
  val root: kotlin.collections.List<CompiledSelection>
    get() = fieldSelections

  /**
   * Read under contextualSynopsis; both fields are nullable, so either may be absent in a
   * response.
   */
  private val synopsisSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "text",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "evidenceKey",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * Subselection of taglineMessage, holding only its nullable tagline string.
   */
  private val taglineSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "tagline",
        type = GraphQLString
        .type
      )
      .build()
    )

  private val developerSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * modes is typed [String!] because notNull() wraps the element type first and list() then wraps
   * that. The list itself may therefore be null, but no entry in it may be. The player counts are
   * nullable Ints.
   */
  private val featureSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "modes",
        type = GraphQLString
        .type
        .notNull()
        .list()
      )
      .build(),
      CompiledField.Builder(
        name = "maximumPlayers",
        type = GraphQLInt
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "minimumPlayers",
        type = GraphQLInt
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "requiresConnectivity",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "hasControllerSupport",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * Shares its field names with verticalArtworkSelections; the two are kept as separate lists, and
   * each feeds one aliased artworks field.
   */
  private val horizontalArtworkSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * Subselection of the verticalArtworks alias, with the same key and url pair as the horizontal
   * list.
   */
  private val verticalArtworkSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * Selections for each similar game. __typename decides whether the object is a Game, and if it
   * is, both inline fragments apply and their fields merge into one object. The two fragments
   * share a type condition but stay separate, each carrying one fragment's root unchanged.
   */
  private val gameSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Game",
        possibleTypes = listOf("Game")
      ).selections(
        selections = GameSummaryFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Game",
        possibleTypes = listOf("Game")
      ).selections(
        selections = GameInfoFragment
        .root
      ).build()
    )

  /**
   * Top-level fields of the game. contextualSynopsis and taglineMessage receive fixed input
   * objects built from maps whose keys are the input field names, so changing a value changes the
   * request for every user of this fragment. artworks is selected twice with different arguments.
   * GraphQL only merges same-named fields that have identical arguments, so each copy gets its own
   * alias, horizontalArtworks and verticalArtworks, and the response keys follow those aliases.
   * For example, the horizontal copy asks for width 450 and the vertical one for 608, each with
   * WEBP and JPG as formats. similarGames is a nullable list of nullable games.
   */
  private val fieldSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "contextualSynopsis",
        type = ContextualSynopsis
        .type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            Game
            .contextualSynopsisArgument
          ).value(
            value = mapOf<String, Any?>(
              "textEvidenceUiContext" to "ODP"
            )
          ).build()
        )
      )
      .selections(
        selections = synopsisSelections
      )
      .build(),
      CompiledField.Builder(
        name = "orientation",
        type = Orientation
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "deviceCompatibility",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "supportedLanguages",
        type = GraphQLString
        .type
        .notNull()
        .list()
      )
      .build(),
      CompiledField.Builder(
        name = "version",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "releaseYear",
        type = GraphQLInt
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "taglineMessage",
        type = TaglineMessage
        .type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            Game
            .taglineMessageArgument
          ).value(
            value = mapOf<String, Any?>(
              "typedUiContext" to "ODP"
            )
          ).build()
        )
      )
      .selections(
        selections = taglineSelections
      )
      .build(),
      CompiledField.Builder(
        name = "developer",
        type = Developer
        .type
      )
      .selections(
        selections = developerSelections
      )
      .build(),
      CompiledField.Builder(
        name = "features",
        type = GameFeatures
        .type
      )
      .selections(
        selections = featureSelections
      )
      .build(),
      CompiledField.Builder(
        name = "artworks",
        type = Artwork
        .type
        .notNull()
        .list()
      )
      .alias("horizontalArtworks")
      .arguments(
        listOf(
          CompiledArgument.Builder(
            Game
            .artworksArgument
          ).value(
            value = mapOf<String, Any?>(
              "artworkType" to "GAME_ART_HORIZONTAL",
              "format" to "WEBP",
              "formats" to listOf<kotlin.Any>(
                "WEBP",
                "JPG"
              ),
              "dimension" to mapOf<String, Any?>(
                "width" to 450,
                "matchStrategy" to "CLOSEST",
                "scaleStrategy" to "DEFAULT"
              )
            )
          ).build()
        )
      )
      .selections(
        selections = horizontalArtworkSelections
      )
      .build(),
      CompiledField.Builder(
        name = "artworks",
        type = Artwork
        .type
        .notNull()
        .list()
      )
      .alias("verticalArtworks")
      .arguments(
        listOf(
          CompiledArgument.Builder(
            Game
            .artworksArgument
          ).value(
            value = mapOf<String, Any?>(
              "artworkType" to "GAME_ART_VERTICAL",
              "format" to "WEBP",
              "formats" to listOf<kotlin.Any>(
                "WEBP",
                "JPG"
              ),
              "dimension" to mapOf<String, Any?>(
                "width" to 608,
                "matchStrategy" to "CLOSEST",
                "scaleStrategy" to "DEFAULT"
              )
            )
          ).build()
        )
      )
      .selections(
        selections = verticalArtworkSelections
      )
      .build(),
      CompiledField.Builder(
        name = "similarGames",
        type = Game
        .type
        .list()
      )
      .selections(
        selections = gameSelections
      )
      .build()
    )
}
