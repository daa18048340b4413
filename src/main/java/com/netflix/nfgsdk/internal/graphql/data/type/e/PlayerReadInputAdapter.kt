/*
 * Writes a PlayerReadInput input object: the required playerId always comes first, and readAt
 * follows only when it is Optional.Present. Reading is not supported, so fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerReadInput

public object PlayerReadInputAdapter : Adapter<PlayerReadInput> {
  /**
   * The type is only sent, so any read fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerReadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerReadInput
  ) {
    // playerId is written without any presence check, so every output object carries it.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    val readAt = value.readAt
    // An Absent readAt leaves the key out; a Present value, null included, writes the key.
    if (readAt is Optional.Present) {
      writer.name("readAt")
      // NullableAnyAdapter writes readAt according to its runtime type, or as JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, readAt)
    }
  }
}
