/*
 * Declares the Apollo GraphQL query for the current platform game, which takes no variables. The
 * runtime reads the text from document() and maps the JSON through the response adapter into Data,
 * which nests NgpCurrentPlatformGame and below it Game with Artwork, NgpGameSunset and
 * NgpSignupConfig. Because nothing varies between instances, serializeVariables writes nothing and
 * equals and hashCode treat every instance as the same query. Almost every response field is
 * nullable; only gameId and hasBeenPlayed on Game are required. Callers that need the game go
 * through Data.game, which turns its absence into an IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentPlatformGameQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CurrentPlatformGameQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NgpReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.RootQueryType

class CurrentPlatformGameQuery : Query<CurrentPlatformGameQuery.Data> {
  override fun adapter(): Adapter<Data> = CurrentPlatformGameQueryResponseAdapter.Data.obj()

  override fun document(): String = queryText()

  // The query has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Uses the class's hash so every instance returns the same value, matching equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Constant operation id returned as is; editing queryText() does not change it.
   */
  override fun id(): String = "d766c475-5817-4ad9-a7e8-fa16e7e59cca"

  override fun name(): String = "NgpCurrentPlatformGame"

  /**
   * Builds the compiled field tree from the generated selections, rooted at a field named data of
   * the root query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQueryType.compiledType()
  ).selections(CurrentPlatformGameQuerySelections.root()).build()

  /**
   * Empty body because the query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Filled from the artwork field that queryText() requests with artworkType APP_ICON and width
   * 200; both values may be null.
   */
  class Artwork(val url: String?, val key: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false
      if (url != other.url) return false
      if (key != other.key) return false
      return true
    }

    /**
     * A null field adds 0, so url null and key "k" gives 0 * 31 + "k".hashCode().
     */
    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = result * 31 + (key?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Artwork(url=$url, key=$key)"
  }

  class Data(val ngpCurrentPlatformGame: NgpCurrentPlatformGame?) : Query.Data, InvokableData<Data> {
    /** The current game, as CurrentPlatformGameFetcher reads it; a response without one is an error. */
    val game: Game
      get() = checkNotNull(ngpCurrentPlatformGame?.game) { "No current platform game in the response" }

    /**
     * Compares only the nullable ngpCurrentPlatformGame, so two replies that both lack it are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpCurrentPlatformGame != other.ngpCurrentPlatformGame) return false
      return true
    }

    override fun hashCode(): Int = ngpCurrentPlatformGame?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpCurrentPlatformGame=$ngpCurrentPlatformGame)"
  }

  /**
   * gameId and hasBeenPlayed are non-null and must be present in the reply, while title and
   * artwork may be null.
   */
  class Game(
    val gameId: Int,
    val title: String?,
    val artwork: Artwork?,
    val hasBeenPlayed: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Game) return false
      if (gameId != other.gameId) return false
      if (title != other.title) return false
      if (artwork != other.artwork) return false
      if (hasBeenPlayed != other.hasBeenPlayed) return false
      return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for a null title or
     * artwork; for gameId 5, both nullable fields null and hasBeenPlayed true: ((5 * 31) * 31) *
     * 31 + 1231 = 148955 + 1231 = 150186.
     */
    override fun hashCode(): Int {
      var result = gameId.hashCode()
      result = result * 31 + (title?.hashCode() ?: 0)
      result = result * 31 + (artwork?.hashCode() ?: 0)
      result = result * 31 + hasBeenPlayed.hashCode()
      return result
    }

    override fun toString(): String {
      return "Game(gameId=$gameId, title=$title, artwork=$artwork, hasBeenPlayed=$hasBeenPlayed)"
    }
  }

  /**
   * Every part is nullable, so the server may omit release status, sunset, signup config or the
   * game independently.
   */
  class NgpCurrentPlatformGame(
    val ngpReleaseStatus: NgpReleaseStatus?,
    val ngpGameSunset: NgpGameSunset?,
    val ngpSignupConfig: NgpSignupConfig?,
    val game: Game?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpCurrentPlatformGame) return false
      if (ngpReleaseStatus != other.ngpReleaseStatus) return false
      if (ngpGameSunset != other.ngpGameSunset) return false
      if (ngpSignupConfig != other.ngpSignupConfig) return false
      if (game != other.game) return false
      return true
    }

    /**
     * Same 31-based fold as Game, with each null part contributing 0 at its position.
     */
    override fun hashCode(): Int {
      var result = ngpReleaseStatus?.hashCode() ?: 0
      result = result * 31 + (ngpGameSunset?.hashCode() ?: 0)
      result = result * 31 + (ngpSignupConfig?.hashCode() ?: 0)
      result = result * 31 + (game?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "NgpCurrentPlatformGame(ngpReleaseStatus=$ngpReleaseStatus, ngpGameSunset=$ngpGameSunset, ngpSignupConfig=$ngpSignupConfig, game=$game)"
    }
  }

  /**
   * ngpSunsetDate is typed Any?, so its equality and hash rely on whatever object the response
   * adapter stores there.
   */
  class NgpGameSunset(val ngpSunsetDate: Any?, val ngpDisplaySunsetWarning: Boolean?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpGameSunset) return false
      if (ngpSunsetDate != other.ngpSunsetDate) return false
      if (ngpDisplaySunsetWarning != other.ngpDisplaySunsetWarning) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ngpSunsetDate?.hashCode() ?: 0
      result = result * 31 + (ngpDisplaySunsetWarning?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "NgpGameSunset(ngpSunsetDate=$ngpSunsetDate, ngpDisplaySunsetWarning=$ngpDisplaySunsetWarning)"
    }
  }

  /**
   * Holds the trial status from the signup config; null when the server sends none.
   */
  class NgpSignupConfig(val gameTrialStatus: NGP_GameTrialStatus?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSignupConfig) return false
      if (gameTrialStatus != other.gameTrialStatus) return false
      return true
    }

    override fun hashCode(): Int = gameTrialStatus?.hashCode() ?: 0

    override fun toString(): String = "NgpSignupConfig(gameTrialStatus=$gameTrialStatus)"
  }

  companion object {
    /**
     * The artwork arguments are fixed in the text rather than passed as variables, so every
     * request asks for the same icon size.
     */
    fun queryText(): String = "query NgpCurrentPlatformGame { ngpCurrentPlatformGame { ngpReleaseStatus ngpGameSunset { ngpSunsetDate ngpDisplaySunsetWarning } ngpSignupConfig { gameTrialStatus } game { gameId title artwork(params: { artworkType: APP_ICON dimension: { width: 200 }  } ) { url key } hasBeenPlayed } } }"
  }
}
