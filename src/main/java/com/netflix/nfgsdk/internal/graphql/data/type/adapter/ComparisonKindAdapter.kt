/*
 * Converts ComparisonKind to and from JSON strings for Apollo, decoding with
 * ComparisonKind.fromRawValue and encoding each constant's rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ComparisonKind

object ComparisonKindAdapter : Adapter<ComparisonKind> {
  /**
   * Expects a non-null JSON string; a null token makes the !! throw before fromRawValue runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComparisonKind =
      ComparisonKind.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComparisonKind,
  ) {
    writer.value(`value`.rawValue)
  }
}
