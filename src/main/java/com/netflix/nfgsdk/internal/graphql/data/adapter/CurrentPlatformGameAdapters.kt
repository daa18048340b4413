/*
 * Converts the current-platform-game query result between JSON and model objects through a tree of
 * nested adapters, one per JSON object level: CurrentPlatformGame holds a CurrentGame, which holds
 * a Sunset, a TrialStatus and a Game, and Game holds a UrlKey. Each fromJson walks the fields of
 * one object with selectName, hands nested objects to the next adapter wrapped in obj() and
 * nullable(), and builds the model once the loop ends. Each toJson writes the same field names in
 * the same order and leaves the outer braces to the obj() wrapper of its caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.model.CurrentGame
import com.netflix.nfgsdk.internal.graphql.data.model.CurrentPlatformGame
import com.netflix.nfgsdk.internal.graphql.data.model.Game
import com.netflix.nfgsdk.internal.graphql.data.model.Sunset
import com.netflix.nfgsdk.internal.graphql.data.model.TrialStatus
import com.netflix.nfgsdk.internal.graphql.data.model.UrlKey
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NgpReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGP_GameTrialStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NgpReleaseStatusAdapter

object CurrentPlatformGameAdapters {
  object CurrentPlatformGameAdapter : Adapter<CurrentPlatformGame> {
    /**
     * Only positions matter here: selectName returns an index into this list, and the when branch
     * for index 0 stores the single field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlatformGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentPlatformGame {
      var _currentPlatformGame: CurrentGame? = null
      // The loop ends once selectName reports no further listed name in this object, so a response
      // without ngpCurrentPlatformGame yields a CurrentPlatformGame holding null rather than
      // failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CurrentGameAdapter, and
          // nullable() turns a JSON null into a null CurrentGame without calling it.
          0 -> _currentPlatformGame = CurrentGameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CurrentPlatformGame(_currentPlatformGame)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentPlatformGame
    ) {
      // Writes only a field name and its value, so the enclosing object must already be open, as
      // the obj() wrapper arranges when this adapter is nested.
      writer.name("ngpCurrentPlatformGame")
      CurrentGameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentPlatformGame)
    }
  }

  object CurrentGameAdapter : Adapter<CurrentGame> {
    /**
     * The when in fromJson relies on this order: index 0 is the release status, 1 the sunset, 2
     * the signup config and 3 the game, so the list and the branches must be changed together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpReleaseStatus", "ngpGameSunset",
        "ngpSignupConfig", "game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentGame {
      var _releaseStatus: NgpReleaseStatus? = null
      var _gameSunset: Sunset? = null
      var _signupConfig: TrialStatus? = null
      var _game: Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other three fields, the release status is not wrapped in obj(), so
          // NgpReleaseStatusAdapter reads its value directly.
          0 -> _releaseStatus = NgpReleaseStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _gameSunset = SunsetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _signupConfig = TrialStatusAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the four fields is checked with missingField, so any combination of them may be
      // null.
      return CurrentGame(_releaseStatus, _gameSunset, _signupConfig,
          _game)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentGame
    ) {
      // Nulls are written out explicitly rather than omitted, so all four names appear in the
      // output.
      writer.name("ngpReleaseStatus")
      NgpReleaseStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.releaseStatus)
      writer.name("ngpGameSunset")
      SunsetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameSunset)
      writer.name("ngpSignupConfig")
      TrialStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.signupConfig)
      writer.name("game")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object SunsetAdapter : Adapter<Sunset> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpSunsetDate", "ngpDisplaySunsetWarning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Sunset {
      // The sunset date is kept as an untyped Any? from NullableAnyAdapter, so this adapter does
      // no date parsing.
      var _sunsetDate: Any? = null
      var _displaySunsetWarning: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Sunset(_sunsetDate, _displaySunsetWarning)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Sunset
    ) {
      writer.name("ngpSunsetDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sunsetDate)
      writer.name("ngpDisplaySunsetWarning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displaySunsetWarning)
    }
  }

  object TrialStatusAdapter : Adapter<TrialStatus> {
    private val RESPONSE_NAMES: List<String> = listOf("gameTrialStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrialStatus {
      var _gameTrialStatus: NGP_GameTrialStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null trial status leaves TrialStatus holding null.
          0 -> _gameTrialStatus = NGP_GameTrialStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrialStatus(_gameTrialStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrialStatus
    ) {
      writer.name("gameTrialStatus")
      NGP_GameTrialStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.gameTrialStatus)
    }
  }

  object GameAdapter : Adapter<Game> {
    private val RESPONSE_NAMES: List<String> = listOf("gameId", "title", "artwork", "hasBeenPlayed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Game {
      // gameId and hasBeenPlayed start as null only so that their absence can be detected, because
      // the constructor call below requires both.
      var _gameId: Int? = null
      var _title: String? = null
      var _artwork: UrlKey? = null
      var _hasBeenPlayed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not wrapped in nullable(), so a JSON null for gameId fails here rather
          // than reaching missingField.
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _artwork = UrlKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hasBeenPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a required field never appeared; for example, {"title": "A",
      // "hasBeenPlayed": true} leaves _gameId null and fails on gameId, while title and artwork
      // may be absent.
      return Game(_gameId ?: missingField(reader, "gameId"), _title, _artwork,
          _hasBeenPlayed ?: missingField(reader, "hasBeenPlayed"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Game
    ) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // artwork is written as a nested object or as null, matching how fromJson reads it.
      UrlKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("hasBeenPlayed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeenPlayed)
    }
  }

  object UrlKeyAdapter : Adapter<UrlKey> {
    /**
     * Both fields are optional strings, so a UrlKey may come back with url and key both null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UrlKey {
      var _url: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UrlKey(_url, _key)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UrlKey
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
