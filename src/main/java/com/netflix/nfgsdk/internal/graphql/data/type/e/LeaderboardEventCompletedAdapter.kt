package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventCompleted

/** Enum adapter of the entity kinds a treatment can handle: reads and writes the raw value. */
object LeaderboardEventCompletedAdapter : Adapter<LeaderboardEventCompleted> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEventCompleted =
      LeaderboardEventCompleted.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEventCompleted) {
    writer.value(value.rawValue)
  }
}
