/*
 * Serializes a DeepLinkInput into request JSON, and fromJson always throws. toJson checks two
 * independent Optional fields, base and capabilitiesByButton, in that order. It writes each one
 * that is Present as a nested object through its own adapter. Both, one or neither key may appear
 * in the output.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput

public object DeepLinkInputAdapter : Adapter<DeepLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkInput,
  ) {
    // Each field's name is written just before its value, because the JsonWriter pairs a name with
    // the next value it receives.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }

    // This check does not depend on the base branch, so capabilitiesByButton can be sent even when
    // base was omitted.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      CapabilitiesByButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
