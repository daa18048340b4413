/*
 * Writes an IsDisabled input into GraphQL request JSON, and parsing one throws. Its two optional
 * fields, base and capabilitiesByButton, are checked separately and each goes to its own object
 * adapter. As a result, either, both or neither key may appear.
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
import com.netflix.nfgsdk.internal.graphql.data.type.IsDisabled

object IsDisabledAdapter: Adapter<IsDisabled> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsDisabled
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsDisabled
  ) {
    // When both fields are present, base is written before capabilitiesByButton.
    if (value.base() is Optional.Present) {
      writer.name("base")
      PlatformBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base() as Optional.Present)
    }
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      // obj() writes CapabilitiesByButtonAdapter's output as a nested JSON object, and nullable()
      // turns Present(null) into a JSON null.
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
  }
}
