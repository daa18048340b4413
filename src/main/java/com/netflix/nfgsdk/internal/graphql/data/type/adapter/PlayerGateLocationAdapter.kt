/*
 * Converts PlayerGateLocation to and from its JSON string for Apollo, relying on
 * PlayerGateLocation.fromRawValue for decoding and rawValue for encoding.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation

object PlayerGateLocationAdapter : Adapter<PlayerGateLocation> {
  /**
   * Unrecognised strings decode to UNKNOWN__ through fromRawValue, while a null token throws at
   * the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerGateLocation = PlayerGateLocation.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerGateLocation,
  ) {
    // A value decoded as UNKNOWN__ is written back as the string "UNKNOWN__", not as the server's
    // original text.
    writer.value(`value`.rawValue)
  }
}
