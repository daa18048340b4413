/*
 * Converts the DispatcherName enum to and from its raw JSON string. Unlike the input-object
 * adapters, it works in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DispatcherName

object DispatcherNameAdapter: Adapter<DispatcherName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DispatcherName = DispatcherName.Companion.fromRawValue((reader.nextString())!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DispatcherName
  ) {
    writer.value(value.rawValue())
  }
}
