/*
 * Serializes CapabilitiesInput as a GraphQL input object that may hold two nested objects, base
 * and capabilitiesByButton. Each one is delegated to its own adapter, and any field whose Optional
 * is Absent is skipped. Reading is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesInput

public object CapabilitiesInputAdapter : Adapter<CapabilitiesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CapabilitiesInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilitiesInput,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The adapter chain is applied inside out. obj() makes BaseParamsAdapter open and close the
      // nested object, nullable() lets a null value be written as JSON null, and present() unwraps
      // the Optional.
      BaseParamsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }

    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      // The wrapping here works the same way as for base, but CapabilitiesByButtonAdapter writes
      // the nested fields.
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
