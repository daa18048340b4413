/*
 * Serializes a LoggerBaseInput into request JSON, and fromJson always throws. The optional base
 * field is written as a nested object by LoggerBaseAdapter, and only when it is Present. The
 * enclosing object must be opened and closed by the caller.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerBaseInput

public object LoggerBaseInputAdapter : Adapter<LoggerBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggerBaseInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggerBaseInput,
  ) {
    // Absent omits the key. Present(null) writes "base": null through the nullable() wrapper.
    if (value.base is Optional.Present) {
      writer.name("base")
      LoggerBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
