/*
 * Writes a PlayerInput's single field, playerId, as a string-valued key inside an object the
 * caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerInput
import java.io.IOException

object PlayerInputAdapter : Adapter<PlayerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerInput {
    // Reading is refused because the type is only used as input.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerInput
  ) {
    // Unlike the Optional fields in the other input adapters, playerId is written unconditionally,
    // so every serialized PlayerInput carries the key. StringAdapter is given a non-null String.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
