/*
 * Converts the getResizedDimension enum type to and from one JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.getResizedDimension

/** Enum adapter of [getResizedDimension]: reads and writes its raw value. */
object ProfileSwitchFailureReasonAdapter : Adapter<getResizedDimension> {
  /**
   * The string is resolved by getResizedDimension.set. A null token throws at `!!` instead of
   * reading as null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getResizedDimension =
      getResizedDimension.set(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getResizedDimension) {
    // Writes rawValue as a bare value under the caller's name.
    writer.value(value.rawValue)
  }
}
