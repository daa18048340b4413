/*
 * Reads and writes the NumericValue enum as its raw JSON string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NumericValue

object NumericValueAdapter : Adapter<NumericValue> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumericValue {
    // A JSON null fails at the !! before fromRawValue is reached.
    return NumericValue.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumericValue) {
    // Output is always a JSON string holding the enum's rawValue.
    writer.value(value.rawValue)
  }
}
