/*
 * Converts a CacheEntry to and from the plain JSON string held in its rawValue, as a stateless
 * Apollo adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.CacheEntry

public object CacheEntryAdapter : Adapter<CacheEntry> {
  /**
   * The !! turns a null string from the reader into a NullPointerException, so this adapter can
   * read only non-null values.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CacheEntry = CacheEntry.Companion.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CacheEntry,
  ) {
    writer.value(value.rawValue)
  }
}
