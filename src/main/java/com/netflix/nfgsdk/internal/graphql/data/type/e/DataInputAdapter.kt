/*
 * Serializes a DataInput into GraphQL request JSON, and only in that direction, because reading
 * one throws IllegalStateException. toJson writes at most one field, base, and hands its object
 * body to DataInputBaseAdapter. The caller must already have opened the enclosing JSON object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DataInput

public object DataInputAdapter : Adapter<DataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DataInput,
  ) {
    // When base is Optional.Absent, nothing is written, so the key is left out of the request
    // rather than sent as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      DataInputBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
