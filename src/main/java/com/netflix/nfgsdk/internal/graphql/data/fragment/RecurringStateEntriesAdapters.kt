/*
 * Converts the RecurringStateEntries fragment between JSON and its model, which holds two
 * date-like values of unchecked type. fromJson gathers both fields in any order, requires
 * startDate and leaves nextStartDate null when it is absent. toJson writes both pairs without
 * opening an object, so the caller must supply the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RecurringStateEntriesAdapters {
  object RecurringStateEntriesAdapter : com.apollographql.apollo.api.Adapter<RecurringStateEntries> {
    private val RESPONSE_NAMES: List<String> = listOf("nextStartDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringStateEntries {
      var nextStartDate: Any? = null
      var startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter accepts JSON null for nextStartDate; startDate goes through
          // AnyAdapter, the non-null variant, and an absent startDate fails at the check below.
          0 -> nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the !! below is reached only after startDate was read.
      if (startDate == null) {
        missingField(reader, "startDate")
      }
      return RecurringStateEntries(
        nextStartDate = nextStartDate,
        startDate = startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecurringStateEntries
    ) {
      writer.name("nextStartDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }
}
