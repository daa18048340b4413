/*
 * Adapts getClockTicksPerSecond to and from JSON with one nullable string field, value. fromJson
 * delegates to set and toJson delegates to diff, and neither one opens or closes the JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object readProcFile {
  object putMetric : Adapter<getClockTicksPerSecond> {
    private val RESPONSE_NAMES = listOf("value")
    const val set = 8

    fun diff(writer: JsonWriter, adapters: CustomScalarAdapters, value: getClockTicksPerSecond) {
      writer.name("value")
      // NullableStringAdapter lets a null from value.set() be written as JSON null.
      NullableStringAdapter.toJson(writer, adapters, value.set())
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): getClockTicksPerSecond {
      return set(reader, adapters)
    }

    /**
     * There is no missingField check here, so an absent or null value key yields an object holding
     * null rather than an exception.
     */
    fun set(reader: JsonReader, adapters: CustomScalarAdapters): getClockTicksPerSecond {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      return getClockTicksPerSecond(value)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: getClockTicksPerSecond) {
      diff(writer, adapters, value)
    }
  }
}
