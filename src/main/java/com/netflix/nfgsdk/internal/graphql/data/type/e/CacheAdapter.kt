/*
 * Maps the Cache enum to its string rawValue for output and parses a JSON string back into a Cache
 * for input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Cache

public object CacheAdapter : Adapter<Cache> {
  /**
   * nextString() must yield a non-null string, or the !! throws before Cache.parse runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Cache = Cache.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Cache
  ) {
    writer.value(value.rawValue)
  }
}
