/*
 * Writes a ButtonCapabilities input object as JSON name/value pairs and leaves the enclosing
 * braces to the calling adapter. Reading throws because the type is only used as input. Fields go
 * out in a fixed order, base and then capabilitiesByButton, and each is written only when its
 * Optional is Present.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ButtonCapabilities

object ButtonCapabilitiesAdapter : Adapter<ButtonCapabilities> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonCapabilities = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonCapabilities,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Applied inside out: present() unwraps the Optional, nullable() writes null for a null
      // value, and obj() opens and closes the nested object around MaturityLevelAdapter.
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    // This check is independent of base, so either field may appear alone. With both fields Absent
    // the output is an empty object.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
