/*
 * Reads and writes InteractionType as a JSON string, using safeValueOf when parsing and rawValue
 * when serializing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InteractionType

/**
 * The interaction type enum by its raw value.
 */
object InteractionTypeAdapter : Adapter<InteractionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionType =
      InteractionType.safeValueOf(reader.nextString()!!)

  /**
   * Only the string is written, so the caller is responsible for the field name or array position
   * around it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractionType) {
    writer.value(value.rawValue)
  }
}
