/*
 * Maps the HandleExclusiveSession enum to and from the raw string used in GraphQL JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.HandleExclusiveSession

object HandleExclusiveSessionAdapter: Adapter<HandleExclusiveSession> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HandleExclusiveSession = HandleExclusiveSession.Companion.fromRawValue((reader.nextString())!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleExclusiveSession
  ) {
    // Writes rawValue() as a plain JSON string value.
    writer.value(value.rawValue())
  }
}
