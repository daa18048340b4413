/*
 * Converts NGPHomeExperience to and from JSON strings, reading with fromRawValue and writing
 * rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience

/** Enum adapter of [NGPHomeExperience]: reads and writes its raw value. */
object NgpHomeExperienceAdapter : Adapter<NGPHomeExperience> {
  /**
   * Each call consumes one token; if nextString() returns null, !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPHomeExperience =
      NGPHomeExperience.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPHomeExperience) {
    // Only a bare value is emitted, so the field name must already have been written.
    writer.value(value.rawValue)
  }
}
