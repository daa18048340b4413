/*
 * Writes a DeviceBatteryMetricsCollector input object as JSON name/value pairs; any attempt to
 * read one throws. Both fields are Optional. Each is written only when Present, in the order base
 * then capabilitiesByButton, and the surrounding braces come from whichever adapter calls this
 * one.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetricsCollector

object DeviceBatteryMetricsCollectorAdapter : Adapter<DeviceBatteryMetricsCollector> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceBatteryMetricsCollector = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceBatteryMetricsCollector,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // Example: base = Present(null) writes "base": null. A Present non-null value writes "base":
      // { ...MaturityLevel fields... }.
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    // Handled exactly like base but through CapabilitiesByButtonAdapter. Absent drops the key, and
    // Present(null) writes JSON null.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
