/*
 * Reads and writes the player support URL mutation result as JSON, mapping between the response
 * and the mutation's Kotlin data classes. GrowthPlayerSupportUrlAdapter handles the top-level data
 * object and hands the nested object to UrlAdapter. That call is wrapped in obj(), which opens and
 * closes the JSON object, and in nullable(), so a JSON null is read and written as null. The url
 * itself is kept untyped, so its JSON form passes through unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation as PlayerSupportUrlQuery

object PlayerSupportAdapters {
  object GrowthPlayerSupportUrlAdapter : Adapter<PlayerSupportUrlQuery.Data> {
    private val RESPONSE_NAMES = listOf("growthPlayerSupportUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerSupportUrlQuery.Data = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerSupportUrlQuery.Data {
      // A missing key is not an error here, because there is no missingField call. If the response
      // lacks growthPlayerSupportUrl, Data is built with null.
      var growthPlayerSupportUrl: PlayerSupportUrlQuery.GrowthPlayerSupportUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() tries to open an object. So
          // {"growthPlayerSupportUrl": null} yields null rather than a read failure, while
          // {"growthPlayerSupportUrl": {"url": "..."}} goes on to UrlAdapter.
          0 -> growthPlayerSupportUrl =
              UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerSupportUrlQuery.Data(
        growthPlayerSupportUrl = growthPlayerSupportUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSupportUrlQuery.Data,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSupportUrlQuery.Data,
    ) {
      writer.name("growthPlayerSupportUrl")
      // A null field is written as a JSON null under the key rather than omitted, which is the
      // same form read accepts.
      UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.growthPlayerSupportUrl)
    }
  }

  object UrlAdapter : Adapter<PlayerSupportUrlQuery.GrowthPlayerSupportUrl> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerSupportUrlQuery.GrowthPlayerSupportUrl = read(reader, customScalarAdapters)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerSupportUrlQuery.GrowthPlayerSupportUrl {
      // Any JSON value is accepted as is, whether a string, an object or null. A missing url key
      // also leaves this null, and the object is still built.
      var url: Any? = null
      // Keys other than url are skipped by selectName. If url appears twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerSupportUrlQuery.GrowthPlayerSupportUrl(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSupportUrlQuery.GrowthPlayerSupportUrl,
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSupportUrlQuery.GrowthPlayerSupportUrl,
    ) {
      writer.name("url")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
