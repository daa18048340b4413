package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ParseError

/**
 * Writes one growth-support metadata entry (ParseError: key enum by raw value, string value) into
 * the object obj() has opened.
 */
object MetadataEntryInputAdapter : Adapter<ParseError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError) {
    writer.name("key")
    writer.value(value.key.rawValue)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
