/*
 * Converts TimeoutMsType to and from its JSON string representation. It reads through safeValueOf
 * and writes each constant's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutMsType

public object GetTimeoutMsAdapter : Adapter<TimeoutMsType> {
  /**
   * If nextString() returns null, the !! throws before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeoutMsType = TimeoutMsType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeoutMsType,
  ) {
    writer.`value`(value.rawValue)
  }
}
