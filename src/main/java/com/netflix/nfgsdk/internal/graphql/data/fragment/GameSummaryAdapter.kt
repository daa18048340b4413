/*
 * Decodes and encodes the game summary fragment. Root reads the object's own scalar fields and its
 * tag list in one pass. It then rewinds twice so that UtilitiesAdapter.Root and
 * SubGameInfoAdapter.Root each parse the same object from its start for the spread data. Writing
 * mirrors this: the own fields come first, then both spread adapters write into the same JSON
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GameSummaryAdapter {
  /**
   * Reads one tag entry, whose only field displayName may be absent or null.
   */
  object DisplayNameAdapter : Adapter<GameSummary.DisplayName> {
    private val RESPONSE_NAMES = listOf<String>("displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummary.DisplayName {
      var displayName_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameSummary.DisplayName(
        displayName = displayName_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameSummary.DisplayName,
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  object Root : Adapter<GameSummary> {
    private val RESPONSE_NAMES = listOf<String>("__typename", "gameId", "unifiedEntityId", "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummary {
      var __typename: String? = null
      var gameId: Int? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      var tags: List<GameSummary.DisplayName?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain parses a nullable list whose entries are nullable objects, each read
          // by DisplayNameAdapter; for example [null, {"displayName": "X"}] gives a two-item list
          // with a null first entry.
          4 -> tags = DisplayNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragments read the same object again from its start.
      reader.rewind()
      val utilities = UtilitiesAdapter.Root.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val network = SubGameInfoAdapter.Root.fromJson(reader, customScalarAdapters)

      // Required fields are checked only here, after both spreads have been parsed, so a missing
      // gameId throws through missingField once the reader has already been rewound twice; title
      // and tags stay null when absent.
      return GameSummary(
        __typename = __typename ?: missingField(reader, "__typename"),
        gameId = gameId ?: missingField(reader, "gameId"),
        unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        title = title,
        tags = tags,
        utilities = utilities,
        network = network
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GameSummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("tags")
      // Writes null or the list using the same adapter chain that read it.
      DisplayNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      // The spread adapters add their fields to the object that already holds the own fields,
      // under no nested key.
      UtilitiesAdapter.Root.toJson(writer, customScalarAdapters, value.utilities)
      SubGameInfoAdapter.Root.toJson(writer, customScalarAdapters, value.network)
    }
  }
}
