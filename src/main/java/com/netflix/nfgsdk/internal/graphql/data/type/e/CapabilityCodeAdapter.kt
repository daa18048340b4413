/*
 * Converts CapabilityCode enum values to and from their raw JSON string. Writing emits rawValue,
 * and reading passes the string to fromRawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilityCode

object CapabilityCodeAdapter : Adapter<CapabilityCode> {
  /**
   * A JSON null token makes nextString return null, and the !! then throws a NullPointerException,
   * so this adapter accepts only non-null strings.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilityCode = CapabilityCode.fromRawValue(
      reader.nextString()!!
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilityCode,
  ) {
    writer.value(value.rawValue)
  }
}
