/*
 * Converts BlockStatus to and from one JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus

/** Enum adapter of the block status: reads and writes its raw value. */
object StatusAdapter : Adapter<BlockStatus> {
  /**
   * Resolves through BlockStatus.safeValueOf; a null token fails at `!!`.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockStatus =
      BlockStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockStatus) {
    // Writes rawValue as a bare value; the caller supplies the field name or array.
    writer.value(value.rawValue)
  }
}
