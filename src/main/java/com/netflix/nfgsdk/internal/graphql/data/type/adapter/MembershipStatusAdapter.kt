/*
 * Two different putMetric calls do the conversion: MembershipStatus.putMetric(String) builds a
 * status from the JSON string, and the instance's putMetric() gives the string to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** Enum adapter of [MembershipStatus]: reads and writes its raw value (putMetric). */
object MembershipStatusAdapter : Adapter<MembershipStatus> {
  /**
   * A null from nextString() fails at !! before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembershipStatus =
      MembershipStatus.putMetric(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembershipStatus) {
    writer.value(value.putMetric())
  }
}
