/*
 * Serializes a PerformanceTrace input into the object the writer currently has open. Its two
 * optional nested objects, base and capabilitiesByButton, are written in that fixed order, and
 * parsing throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PerformanceTrace

public object PerformanceTraceAdapter : Adapter<PerformanceTrace> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PerformanceTrace  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PerformanceTrace,
  ) {
    // Each field is checked on its own, so either, both or neither may appear. For example, an
    // Absent base with a Present capabilitiesByButton writes only "capabilitiesByButton".
    if(value.base is Optional.Present) {
      writer.name("base")
      TraceBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    if(value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
