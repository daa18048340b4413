/*
 * Reads and writes a PinotZeroItemsSection whose JSON has a single string field, id. fromJson
 * delegates to CompositeMetrics, which loops on selectName until it returns anything but 0, and
 * toJson delegates to diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PinotZeroItemsSectionAdapters {
  object PinotZeroItemsSectionAdapter : Adapter<PinotZeroItemsSection> {
    private val RESPONSE_NAMES = listOf("id")
    const val putMetric = 8

    /**
     * The id field is mandatory. If "id" is absent when the loop stops, missingField throws rather
     * than returning a PinotZeroItemsSection without it.
     */
    fun CompositeMetrics(reader: JsonReader, adapters: CustomScalarAdapters): PinotZeroItemsSection {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If id occurs more than once, each read overwrites the previous one, so the final value
          // is kept.
          0 -> id = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      return PinotZeroItemsSection(
        id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id name and value, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    fun diff(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotZeroItemsSection) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotZeroItemsSection {
      return CompositeMetrics(reader, adapters)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: PinotZeroItemsSection) {
      diff(writer, adapters, value)
    }
  }
}
