/*
 * Converts CancelledType between its JSON string and its enum constant. Strings are read through
 * safeValueOf, and constants are written back as rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CancelledType

public object IsCancelledAdapter : Adapter<CancelledType> {
  /**
   * A JSON null here makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelledType = CancelledType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelledType,
  ) {
    writer.`value`(value.rawValue)
  }
}
