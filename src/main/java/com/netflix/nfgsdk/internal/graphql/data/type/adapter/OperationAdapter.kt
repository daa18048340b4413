/*
 * Writes the optional base field of an Operation input as a nested TraceBase object. The reverse
 * direction throws, so the adapter is write-only.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Operation

public object OperationAdapter : Adapter<Operation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Operation  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Operation,
  ) {
    // The adapter chain runs from the outside in: present() unwraps the Optional, nullable()
    // writes null for a null payload, and obj() writes the TraceBase through TraceBaseAdapter.
    if(value.base is Optional.Present) {
      writer.name("base")
      TraceBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
