/*
 * Writes a ValidInput input object as a single optional "base" field taken from rawValue. Reading
 * is not supported, so fromJson always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ValidInput

public object ValidAdapter : Adapter<ValidInput> {
  /**
   * ValidInput is only sent, so any read fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidInput
  ) {
    // rawValue holds an Optional here, and is written under the key "base".
    val base = value.rawValue
    if (base is Optional.Present) {
      writer.name("base")
      // nullable() lets Present(null) write a JSON null; otherwise obj() has ValidBaseAdapter
      // write the nested object.
      ValidBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, base)
    }
  }
}
