/*
 * Encodes a JsonSerializer input object into GraphQL request JSON, while decoding throws
 * IllegalStateException. toJson writes only the key/value pairs, and the caller supplies the
 * object braces. Optional fields are emitted only when Present, in the order base then
 * capabilitiesByButton.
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
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

object JsonSerializerAdapter : Adapter<JsonSerializer> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JsonSerializer = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JsonSerializer,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The chain reads outward: present() unwraps, nullable() permits JSON null, and obj() adds
      // braces around MaturityLevelAdapter's output.
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // Written after base whenever Present. If both fields are Absent, the enclosing object ends
      // up empty.
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
