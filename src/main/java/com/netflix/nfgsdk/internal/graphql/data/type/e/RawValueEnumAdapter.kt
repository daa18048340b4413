/*
 * Reads and writes RawValueEnum as a bare JSON string, using its rawValue as the text on both
 * sides.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RawValueEnum

public object RawValueEnumAdapter : Adapter<RawValueEnum> {
  /**
   * fromRawValue receives the string read here. The !! throws NullPointerException if nextString()
   * yields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RawValueEnum = RawValueEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawValueEnum,
  ) {
    writer.value(value.rawValue)
  }
}
