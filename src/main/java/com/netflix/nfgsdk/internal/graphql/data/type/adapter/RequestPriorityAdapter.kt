/*
 * Converts RequestPriority to and from JSON strings for Apollo, decoding through
 * RequestPriority.fromRawValue and encoding each value's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority

object RequestPriorityAdapter : Adapter<RequestPriority> {
  /**
   * The reader must produce a non-null string; otherwise the !! throws before
   * RequestPriority.fromRawValue is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPriority =
      RequestPriority.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestPriority,
  ) {
    writer.value(`value`.rawValue)
  }
}
