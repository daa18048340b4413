/*
 * Converts ResizedDimension between the enum and its rawValue string. readValue and writeValue
 * perform exactly the same conversion as fromJson and toJson, so callers can use either pair.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ResizedDimension

public object ResizedDimensionAdapter : Adapter<ResizedDimension> {
  /**
   * Same result as fromJson, callable directly without going through the Adapter interface.
   */
  public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResizedDimension = ResizedDimension.parse(reader.nextString()!!)

  /**
   * Same output as toJson: the rawValue is written as a JSON string.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResizedDimension
  ) {
    writer.value(value.rawValue)
  }

  /**
   * A JSON null makes the !! throw before ResizedDimension.parse is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResizedDimension = ResizedDimension.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResizedDimension
  ) {
    writer.value(value.rawValue)
  }
}
