/*
 * Writes a PlayerIdentityServiceStatus input as up to eight name/value pairs inside an object the
 * caller has opened, and throws on any attempt to read. Each Optional field is checked separately
 * and written only when Present, in a fixed order. Strings and booleans go through Apollo's
 * nullable scalar adapters, and interactionType goes through InteractionTypeAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

public object PlayerIdentityServiceStatusAdapter : Adapter<PlayerIdentityServiceStatus> {
  /**
   * There is no parsing path, and any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerIdentityServiceStatus  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdentityServiceStatus,
  ) {
    // Absent omits the key, while Present(null) writes the key with a JSON null. This lets a
    // caller send an explicit null, which differs from leaving a field unset.
    if(value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gameId)
    }
    if(value.playerProfileId is Optional.Present) {
      writer.name("playerProfileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerProfileId)
    }
    if(value.playerUcid is Optional.Present) {
      // The JSON key is "playerUCID" while the property is named playerUcid, so renaming the
      // property must not change this key string.
      writer.name("playerUCID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerUcid)
    }
    if(value.gameHandle is Optional.Present) {
      writer.name("gameHandle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gameHandle)
    }
    if(value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.reason)
    }
    if(value.isInappropriateBehavior is Optional.Present) {
      writer.name("isInappropriateBehavior")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isInappropriateBehavior)
    }
    if(value.isInappropriateGameHandle is Optional.Present) {
      writer.name("isInappropriateGameHandle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isInappropriateGameHandle)
    }
    if(value.interactionType is Optional.Present) {
      writer.name("interactionType")
      // interactionType is wrapped in nullable() only, without obj(), so InteractionTypeAdapter
      // writes the value itself instead of a nested object adapter doing so.
      InteractionTypeAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.interactionType)
    }
  }
}
