/*
 * Maps the PostParamsEncoding enum to and from the raw string form used in GraphQL JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PostParamsEncoding

object PostParamsEncodingAdapter: Adapter<PostParamsEncoding> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostParamsEncoding = PostParamsEncoding.Companion.fromRawValue((reader.nextString())!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostParamsEncoding
  ) {
    // Emits rawValue() as a bare JSON string value.
    writer.value(value.rawValue())
  }
}
