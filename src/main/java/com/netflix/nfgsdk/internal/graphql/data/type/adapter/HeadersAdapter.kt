/*
 * Converts the Headers enum to its raw string for JSON output, and back from a string when
 * reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Headers

object HeadersAdapter : Adapter<Headers> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Headers {
    // A null token fails at the !! before it can reach fromRawValue.
    return Headers.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Headers) {
    writer.value(value.rawValue)
  }
}
