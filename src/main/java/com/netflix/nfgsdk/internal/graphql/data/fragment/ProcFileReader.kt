/*
 * Converts a page-info object, with two required flags and two optional cursors, between JSON and
 * the start class. fromJson collects the four fields in any order and then requires both flags.
 * toJson writes all four names back in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ProcFileReader {
  public object PageInfoAdapter : Adapter<start> {
    private val names: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor",
        "endCursor")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): start {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null

      // Fields may arrive in any order. Each matched name overwrites its variable, so a repeated
      // name keeps its last value.
      while (true) {
        when (reader.selectName(names)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, adapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, adapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, adapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // missingField throws, so an object lacking either flag never builds a start. The cursors
      // get no such check and stay null when absent.
      if (_hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }

      if (_hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }

      return start(
        _hasNextPage,
        _hasPreviousPage,
        _startCursor,
        _endCursor,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: start,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, adapters, value.diff())

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, adapters, value.set())

      // Null cursors are still written, as JSON null, so both cursor names are always present in
      // the output.
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, adapters, value.CompositeMetrics())

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, adapters, value.getMetric())
    }
  }
}
