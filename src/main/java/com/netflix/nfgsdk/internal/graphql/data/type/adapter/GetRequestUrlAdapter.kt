/*
 * Maps RequestUrlType between its enum constants and the JSON string form. Reading resolves the
 * string through safeValueOf, and writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestUrlType

public object GetRequestUrlAdapter : Adapter<RequestUrlType> {
  /**
   * The !! turns a JSON null into a NullPointerException instead of a null enum value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestUrlType = RequestUrlType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestUrlType,
  ) {
    writer.`value`(value.rawValue)
  }
}
