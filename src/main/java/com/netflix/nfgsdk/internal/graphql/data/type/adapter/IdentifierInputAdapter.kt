/*
 * Serializes an IdentifierInput, imported here as Identifier, into GraphQL request JSON, and
 * parsing throws because input types are only sent. It writes field pairs only, so the caller
 * wraps it in an object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.IdentifierInput as Identifier

object IdentifierInputAdapter : Adapter<Identifier> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identifier {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Identifier) {
    // Absent leaves base out. Present nests a Base object via BaseAdapter, or writes null if the
    // wrapped value is null.
    if (value.base is Optional.Present<*>) {
      writer.name("base")
      BaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.base as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.Base?>))
    }
  }
}
