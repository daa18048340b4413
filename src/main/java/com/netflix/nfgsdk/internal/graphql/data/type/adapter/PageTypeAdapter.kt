/*
 * Converts the PageType enum to and from a single JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PageType

object PageTypeAdapter : Adapter<PageType> {
  /**
   * Resolves the string with PageType.safeValueOf; a null token throws at `!!`.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
      PageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
    // Writes rawValue alone, so the enclosing name or array is the caller's job.
    writer.value(value.rawValue)
  }
}
