/*
 * Serializes the ErrorType enum as its rawValue string and rebuilds it from a JSON string through
 * ErrorType.parse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorType

public object ErrorAdapter : Adapter<ErrorType> {
  /**
   * A null token fails at the !! instead of being handed to parse as null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorType = ErrorType.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorType
  ) {
    writer.value(value.rawValue)
  }
}
