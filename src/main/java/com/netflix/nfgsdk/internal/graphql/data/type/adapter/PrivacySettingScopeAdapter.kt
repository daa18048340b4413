/*
 * Converts SettingScope to and from a single JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SettingScope

/** Enum adapter of [SettingScope]: reads and writes its raw value. */
object PrivacySettingScopeAdapter : Adapter<SettingScope> {
  /**
   * Unlike most of the sibling enum adapters, this one resolves through SettingScope.fromRawValue.
   * A null token still fails at `!!`.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingScope =
      SettingScope.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingScope) {
    // Writes rawValue as a bare value after the caller's field name.
    writer.value(value.rawValue)
  }
}
