/*
 * Maps RawValueEnum to a JSON string and back through its rawValue, in the same way as
 * IdentifierAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RawValueEnum
import java.io.IOException

object RawValueEnumAdapter : Adapter<RawValueEnum> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RawValueEnum {
    // Reads exactly one string token. A null from the reader fails at !! before fromRawValue is
    // reached.
    val string = reader.nextString()!!
    return RawValueEnum.fromRawValue(string)
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RawValueEnum
  ) {
    // Only the value is written; any key comes from the caller.
    writer.value(value.rawValue)
  }
}
