/*
 * Maps CapabilityOption to and from a plain JSON string. toJson writes rawValue, and fromJson
 * hands the string it reads to fromRawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilityOption

object CapabilityOptionAdapter : Adapter<CapabilityOption> {
  /**
   * Because of the !!, a null in the JSON stream fails here with a NullPointerException instead of
   * producing a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilityOption = CapabilityOption.fromRawValue(
      reader.nextString()!!
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CapabilityOption,
  ) {
    writer.value(value.rawValue)
  }
}
