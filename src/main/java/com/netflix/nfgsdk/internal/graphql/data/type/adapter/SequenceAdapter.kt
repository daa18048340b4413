/*
 * Writes the optional base of a SequenceInput as a nested TraceBase object into the object the
 * writer already has open. The read side always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SequenceInput

public object SequenceAdapter : Adapter<SequenceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SequenceInput  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SequenceInput,
  ) {
    // For example, Optional.Absent writes no key, Optional.Present(null) writes "base": null, and
    // Optional.Present(x) writes "base" followed by the fields of x in braces.
    if(value.base is Optional.Present) {
      writer.name("base")
      TraceBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
