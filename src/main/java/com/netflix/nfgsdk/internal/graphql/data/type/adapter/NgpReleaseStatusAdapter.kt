/*
 * Converts GameReleaseStatus to and from a single JSON string, one value per read or write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus

/** Enum adapter of [GameReleaseStatus]: reads and writes its raw value. */
object NgpReleaseStatusAdapter : Adapter<GameReleaseStatus> {
  /**
   * The string goes through GameReleaseStatus.safeValueOf. A null token fails at `!!` rather than
   * yielding null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameReleaseStatus =
      GameReleaseStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameReleaseStatus) {
    // Emits rawValue() as a bare value after the name the caller already wrote.
    writer.value(value.rawValue())
  }
}
