/*
 * Maps the getRequestUrl enum to its JSON string and back, passing the read string to
 * getRequestUrl.set and writing rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.getRequestUrl

/** Enum adapter of [getRequestUrl]: reads and writes its raw value. */
object AppTypeAdapter : Adapter<getRequestUrl> {
  /**
   * Should nextString() return null, the !! throws a NullPointerException before set is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getRequestUrl =
      getRequestUrl.set(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: getRequestUrl) {
    writer.value(value.rawValue)
  }
}
