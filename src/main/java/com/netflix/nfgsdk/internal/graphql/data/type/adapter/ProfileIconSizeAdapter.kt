/*
 * Converts ProfileIconSize to and from one JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/** Enum adapter of [ProfileIconSize]: reads and writes its raw value. */
object ProfileIconSizeAdapter : Adapter<ProfileIconSize> {
  /**
   * The string is matched by ProfileIconSize.safeValueOf; a null token throws at `!!`.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIconSize =
      ProfileIconSize.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIconSize) {
    // Writes rawValue bare, so it must follow a field name or sit in an array.
    writer.value(value.rawValue)
  }
}
