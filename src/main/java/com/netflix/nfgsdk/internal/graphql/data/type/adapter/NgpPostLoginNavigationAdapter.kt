/*
 * Converts the PostLoginNavigation enum to and from one JSON string per call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PostLoginNavigation

/** Enum adapter of [PostLoginNavigation]: reads and writes its raw value. */
object NgpPostLoginNavigationAdapter : Adapter<PostLoginNavigation> {
  /**
   * A null from nextString fails at `!!`, so a nullable field of this type needs the adapter
   * wrapped, for example by nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostLoginNavigation =
      PostLoginNavigation.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostLoginNavigation) {
    // Writes a bare value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
