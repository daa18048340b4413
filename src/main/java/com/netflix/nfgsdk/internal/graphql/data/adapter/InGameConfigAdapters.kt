/*
 * Converts the in-game config query response between JSON and the query's Kotlin data classes, in
 * both directions. InGameConfigAdapter handles the top-level data object and passes the nested
 * object to OverriddenInGameConfigAdapter. It does this through obj(), which opens and closes that
 * nested JSON object around the inner read or write. The inner field is kept untyped, so whatever
 * JSON the server sends under it passes through as maps, lists or scalars.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery as InGameConfigQuery

object InGameConfigAdapters {
  object InGameConfigAdapter : Adapter<InGameConfigQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, and the when branches
     * below match on that index. Reordering the list means renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf("ngpInGameConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigQuery.Data = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigQuery.Data {
      var ngpInGameConfig: InGameConfigQuery.NgpInGameConfig? = null
      // The loop runs until selectName returns anything but 0. Keys not in the list are skipped by
      // the reader, and a key repeated in the object simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpInGameConfig =
              OverriddenInGameConfigAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, missingField throws, so a response without the config object
      // fails here instead of producing a Data with a hole.
      return InGameConfigQuery.Data(
        ngpInGameConfig = ngpInGameConfig ?: missingField(reader, "ngpInGameConfig")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigQuery.Data,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigQuery.Data,
    ) {
      // Writes the same single key the reader selects, so JSON produced here can be fed back
      // through read.
      writer.name("ngpInGameConfig")
      OverriddenInGameConfigAdapter.obj().toJson(writer, customScalarAdapters,
          value.ngpInGameConfig)
    }
  }

  object OverriddenInGameConfigAdapter : Adapter<InGameConfigQuery.NgpInGameConfig> {
    private val RESPONSE_NAMES = listOf("overriddenInGameConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigQuery.NgpInGameConfig = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InGameConfigQuery.NgpInGameConfig {
      // This stays null both when the key is absent and when its JSON value is null. Unlike the
      // outer field, there is no missingField check, so either case yields a config whose value is
      // null.
      var overriddenInGameConfig: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter accepts any JSON shape without checking it against a schema: an
          // object becomes a map, an array becomes a list, and null stays null.
          0 -> overriddenInGameConfig = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InGameConfigQuery.NgpInGameConfig(
        overriddenInGameConfig = overriddenInGameConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigQuery.NgpInGameConfig,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InGameConfigQuery.NgpInGameConfig,
    ) {
      writer.name("overriddenInGameConfig")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.overriddenInGameConfig)
    }
  }
}
