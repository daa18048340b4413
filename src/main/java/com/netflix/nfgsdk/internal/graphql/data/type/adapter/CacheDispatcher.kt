/*
 * Converts NgpLimitsExceededReason values to JSON strings and back, using safeValueOf to read and
 * rawValue to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpLimitsExceededReason

/** Enum adapter of [NgpLimitsExceededReason]: reads and writes its raw value. */
object CacheDispatcher : Adapter<NgpLimitsExceededReason> {
  /**
   * Reads exactly one string token and leaves the reader on the next token for the caller; a null
   * from nextString() fails at !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLimitsExceededReason =
      NgpLimitsExceededReason.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLimitsExceededReason) {
    writer.value(value.rawValue)
  }
}
