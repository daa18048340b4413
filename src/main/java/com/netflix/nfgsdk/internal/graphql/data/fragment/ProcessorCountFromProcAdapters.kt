/*
 * Converts ProcessorCountFromProc to and from JSON through a single nullable string field named
 * "value".
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProcessorCountFromProcAdapters {
  object ValueAdapter : Adapter<ProcessorCountFromProc> {
    const val METRIC: Int = 8

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ProcessorCountFromProc {
      var value: String? = null
      // Reads names from an object the reader is already inside; a match at index 0 fills value,
      // and any other result from selectName ends the loop, so a missing field leaves value null.
      loop@ while (true) {
        when(reader.selectName(NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProcessorCountFromProc(
          value
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProcessorCountFromProc
    ) {
      writer.name("value")
      // The string written is whatever value.diff() returns, not a property of the object read
      // back directly.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }

    private val NAMES: List<String> = listOf("value")
  }
}
