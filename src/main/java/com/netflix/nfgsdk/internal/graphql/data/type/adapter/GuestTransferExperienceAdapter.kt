/*
 * Converts NGPGuestTransferExperience between enum constants and JSON strings, using fromRawValue
 * to read and rawValue to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience

/** Enum adapter of [NGPGuestTransferExperience]: reads and writes its raw value. */
object GuestTransferExperienceAdapter : Adapter<NGPGuestTransferExperience> {
  /**
   * If nextString() gives null, !! throws NullPointerException before fromRawValue runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPGuestTransferExperience =
      NGPGuestTransferExperience.fromRawValue(reader.nextString()!!)

  /**
   * For a nullable field, wrap this adapter with nullable(), which handles the JSON null itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPGuestTransferExperience) {
    writer.value(value.rawValue)
  }
}
