/*
 * Serializes a BaseInput value as a GraphQL input object that carries a single optional nested
 * field, base, written through BaseParamsAdapter. Reading is refused.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseInput

public object GetLoggingSchemaAdapter : Adapter<BaseInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BaseInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseInput,
  ) {
    // When base is Absent nothing at all is written, so the caller's object stays empty.
    // Present(null) writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      BaseParamsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
