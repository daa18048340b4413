/*
 * Serializes the IsDisabled type, imported here as LoggingSource, with the same steps as
 * IsDisabledAdapter. It writes base and capabilitiesByButton only when they are present, and
 * reading throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.IsDisabled as LoggingSource

object LoggingSourceAdapter: Adapter<LoggingSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoggingSource = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggingSource
  ) {
    // If base is absent and capabilitiesByButton is present, the output holds only the
    // capabilitiesByButton key.
    if (value.base() is Optional.Present) {
      writer.name("base")
      PlatformBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base() as Optional.Present)
    }
    if (value.capabilitiesByButton() is Optional.Present) {
      writer.name("capabilitiesByButton")
      // Present(null) writes "capabilitiesByButton": null through the nullable() layer instead of
      // leaving the key out.
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilitiesByButton() as Optional.Present)
    }
  }
}
