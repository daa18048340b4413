/*
 * Converts NgpPresenceStatus to and from a single JSON string, one value per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus

/** Enum adapter of [NgpPresenceStatus]: reads and writes its raw value. */
object PresenceStatusAdapter : Adapter<NgpPresenceStatus> {
  /**
   * A null token throws at `!!`, so a nullable presence field must wrap this adapter, for example
   * with nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPresenceStatus =
      NgpPresenceStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPresenceStatus) {
    // rawValue() is a function call on this enum, and its result is written as a bare value.
    writer.value(value.rawValue())
  }
}
