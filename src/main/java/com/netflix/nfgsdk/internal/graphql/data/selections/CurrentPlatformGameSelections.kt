/*
 * Builds the nested selection tree that the ngpCurrentPlatformGame query's response is read
 * against. Leaf lists for sunset, trial and artwork fields come first and are nested under
 * gameFields and gameDetailFields, which hang off the single root field. Object property
 * initializers run top to bottom, so each list must stay above every list that uses it; moving one
 * below its user would pass a not-yet-set value to selections(). Only gameId and hasBeenPlayed are
 * non-null, so every other field may come back null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GameSunset
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.ReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SignupConfig
import com.netflix.nfgsdk.internal.graphql.data.type.SunsetDate

/** Compiled selections for the ngpCurrentPlatformGame query. */
object CurrentPlatformGameSelections {
  /**
   * Read inside the ngpGameSunset object; both fields are nullable, so a game without sunset data
   * yields nulls rather than a parse failure.
   */
  private val sunsetFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpSunsetDate",
        type = SunsetDate.type
      ).build(),
      CompiledField.Builder(
        name = "ngpDisplaySunsetWarning",
        type = GraphQLBoolean.type
      ).build()
    )

  private val gameTrialFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "gameTrialStatus",
        type = NGP_GameTrialStatus.type
      ).build()
    )

  private val urlKeyFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "key",
        type = GraphQLString.type
      ).build()
    )

  /**
   * The artwork argument is a literal input object, not a variable, so every request asks for the
   * APP_ICON in WEBP at width 200, matched CLOSEST and scaled DEFAULT. Field arguments take part
   * in how a field's result is keyed, so changing any of these values requests a distinct artwork
   * field.
   */
  private val gameFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "gameId",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "artwork",
        type = Artwork.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          Game.artworkParams
        ).value(mapOf<String, Any?>(
          "artworkType" to "APP_ICON",
          "format" to "WEBP",
          "dimension" to mapOf<String, Any?>(
            "width" to 200,
            "matchStrategy" to "CLOSEST",
            "scaleStrategy" to "DEFAULT"
          )
        )).build()
      )).selections(urlKeyFields).build(),
      CompiledField.Builder(
        name = "hasBeenPlayed",
        type = GraphQLBoolean.type.notNull()
      ).build()
    )

  private val gameDetailFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpReleaseStatus",
        type = ReleaseStatus.type
      ).build(),
      CompiledField.Builder(
        name = "ngpGameSunset",
        type = GameSunset.type
      ).selections(sunsetFields).build(),
      CompiledField.Builder(
        name = "ngpSignupConfig",
        type = SignupConfig.type
      ).selections(gameTrialFields).build(),
      CompiledField.Builder(
        name = "game",
        type = Game.type
      ).selections(gameFields).build()
    )

  @JvmStatic
  val ngpCurrentPlatformGame: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCurrentPlatformGame",
        type = PlatformGame.type
      ).selections(gameDetailFields).build()
    )
}
