/*
 * Writes an InputKind as the fields of a GraphQL input object, and refuses to read one, so the
 * adapter works in one direction only.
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
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind

public object InputKindAdapter : Adapter<InputKind> {
  /**
   * Every call throws IllegalStateException, so the adapter can be used only for writing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InputKind  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputKind,
  ) {
    // Only names and values are written here, with no braces, so the caller must already have
    // opened the enclosing object. An Absent base leaves the field out entirely.
    if(value.base is Optional.Present) {
      writer.name("base")
      TraceSampleBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
