/*
 * Maps the FetchPlayerAutoGenHandlesEnd enum to and from a bare JSON string, using the enum's raw
 * value in both directions. Unlike the input adapters, this one reads as well as writes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd

public object FetchPlayerAutoGenHandlesEndAdapter : Adapter<FetchPlayerAutoGenHandlesEnd> {
  /**
   * nextString() supplies the raw text to fromRawValue. The !! turns a null result into a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchPlayerAutoGenHandlesEnd =
      FetchPlayerAutoGenHandlesEnd.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchPlayerAutoGenHandlesEnd,
  ) {
    writer.value(value.rawValue)
  }
}
