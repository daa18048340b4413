/*
 * Converts the isCancelled enum type to and from a single JSON string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.isCancelled

/** Enum adapter of [isCancelled]: reads and writes its raw value. */
object NgpSocialExperienceAdapter : Adapter<isCancelled> {
  /**
   * The string is resolved by isCancelled.diff. A null token fails at `!!`, so nullable fields
   * need a nullable() wrapper.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): isCancelled =
      isCancelled.diff(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: isCancelled) {
    // Writes getMetric()'s result as a bare value under the name the caller wrote.
    writer.value(value.getMetric())
  }
}
