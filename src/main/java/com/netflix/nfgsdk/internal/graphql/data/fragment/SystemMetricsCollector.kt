/*
 * Reads and writes the JSON form of SystemMetrics. SystemMetricsAdapter handles the outer
 * "artwork" key and hands its value to ArtworkAdapter through obj().nullable(). That wrapper
 * accepts JSON null, and otherwise opens and closes the nested object around ArtworkAdapter.
 * Neither adapter reports a missing field, so an absent key simply leaves its property null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SystemMetricsCollector {
  object ArtworkAdapter : Adapter<SystemMetrics.Artwork> {
    private val FIELD_NAMES = listOf("key", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetrics.Artwork {
      var key: String? = null
      var url: String? = null
      // Keys may arrive in any order, and the loop ends at the first selectName result other than
      // 0 or 1.
      loop@ while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // NullableStringAdapter accepts JSON null as well as a string, so {"key": null, "url":
          // "u"} gives Artwork(null, "u").
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SystemMetrics.Artwork(
        key = key,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SystemMetrics.Artwork
    ) {
      // Both keys are always written, even when null, so Artwork(null, null) becomes {"key": null,
      // "url": null}; the braces come from obj() in the caller.
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    const val VERSION: Int = 8
  }

  object SystemMetricsAdapter : Adapter<SystemMetrics> {
    private val FIELD_NAMES = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetrics {
      var artwork: SystemMetrics.Artwork? = null
      loop@ while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // No buffering is requested because ArtworkAdapter reads straight through without
          // rewinding.
          0 -> artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SystemMetrics(
        artwork = artwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SystemMetrics
    ) {
      writer.name("artwork")
      // A null artwork is written as JSON null rather than left out.
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    const val VERSION: Int = 8
  }
}
