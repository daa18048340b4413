/*
 * Lets Apollo read and write ContextKind as a JSON string: fromRawValue maps incoming text, and
 * rawValue supplies outgoing text.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ContextKind

object ContextKindAdapter : Adapter<ContextKind> {
  /**
   * A null string from the reader throws at the !! instead of reaching ContextKind.fromRawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContextKind = ContextKind.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContextKind,
  ) {
    writer.value(`value`.rawValue)
  }
}
