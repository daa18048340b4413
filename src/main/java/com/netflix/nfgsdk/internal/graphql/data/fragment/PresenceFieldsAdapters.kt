/*
 * Converts presence fragment JSON to and from PresenceFields and its nested types for the Apollo
 * runtime. PresenceFieldsAdapter reads the presence object through PresenceAdapter, which reads
 * status, app and activeAt. PresenceAdapter passes app to AppAdapter, which in turn passes game to
 * GameAdapter. Each nested object goes through obj().nullable(), so the wrapper opens and closes
 * the object and a JSON null yields a null field. gameId is the only field here whose absence
 * aborts parsing.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter

object PresenceFieldsAdapters {
  object AppAdapter : Adapter<PresenceFields.App> {
    /**
     * The index of each name matches a when branch below, and keys not listed here are never
     * assigned.
     */
    private val RESPONSE_NAMES: List<String> = listOf("game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFields.App {
      var game: PresenceFields.Game? = null

      // Loops until selectName yields no listed index; if "game" is absent, game stays null and
      // App is still built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is unbuffered here because GameAdapter never rewinds the reader.
          0 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PresenceFields.App(
        game = game,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.App,
    ) {
      writer.name("game")
      // A null game is written as an explicit JSON null, so the "game" key is always present in
      // the output.
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object GameAdapter : Adapter<PresenceFields.Game> {
    private val RESPONSE_NAMES: List<String> = listOf("gameId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFields.Game {
      var gameId: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // gameId uses the non-null IntAdapter, so a JSON null here fails instead of yielding
          // null.
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"title":"X"} with no gameId makes missingField abort the read, while
      // {"gameId":7} gives a Game whose title is null.
      return PresenceFields.Game(
        gameId = gameId ?: missingField(reader, "gameId"),
        title = title,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.Game,
    ) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object PresenceAdapter : Adapter<PresenceFields.Presence> {
    private val RESPONSE_NAMES: List<String> = listOf("status", "app", "activeAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFields.Presence {
      var status: PresenceStatus? = null
      var app: PresenceFields.App? = null
      // activeAt stays untyped because NullableAnyAdapter returns whatever JSON value it finds,
      // such as a string, number, map or list.
      var activeAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Status goes through the enum adapter wrapped in nullable(), so a JSON null yields a
          // null status.
          0 -> status = PresenceStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> app = AppAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are optional, so an empty presence object yields a Presence with every
      // field null.
      return PresenceFields.Presence(
        status = status,
        app = app,
        activeAt = activeAt,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields.Presence,
    ) {
      // Keys are written in the fixed order status, app, activeAt, with explicit nulls for unset
      // values.
      writer.name("status")
      PresenceStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("app")
      AppAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
      writer.name("activeAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }
  }

  object PresenceFieldsAdapter : Adapter<PresenceFields> {
    private val RESPONSE_NAMES: List<String> = listOf("presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PresenceFields {
      var presence: PresenceFields.Presence? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> presence = PresenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PresenceFields(
        presence = presence,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PresenceFields,
    ) {
      writer.name("presence")
      // A null presence is written as an explicit JSON null under the "presence" key.
      PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
    }
  }
}
