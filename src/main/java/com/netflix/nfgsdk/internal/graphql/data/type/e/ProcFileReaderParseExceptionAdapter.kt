/*
 * Writes a ProcFileReaderParseException input as up to two keys, base then capabilitiesByButton,
 * inside the caller's object. Reading one from a response always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ProcFileReaderParseException

object ProcFileReaderParseExceptionAdapter : Adapter<ProcFileReaderParseException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcFileReaderParseException {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProcFileReaderParseException
  ) {
    // Each field is checked on its own, so either key can appear alone. If both are Absent, the
    // enclosing object stays empty and comes out as {}.
    if (value.base is Optional.Present) {
      writer.name("base")
      // BaseMetricAdapter is an alias of MaturityLevelAdapter, so that adapter writes the fields
      // of base.
      BaseMetricAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
