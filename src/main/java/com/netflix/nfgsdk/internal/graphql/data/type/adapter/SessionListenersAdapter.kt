/*
 * Maps the SessionListeners enum to and from its raw GraphQL string. Unlike the input-object
 * adapters here, it reads as well as writes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SessionListeners

object SessionListenersAdapter: Adapter<SessionListeners> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionListeners = SessionListeners.Companion.fromRawValue((reader.nextString())!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionListeners
  ) {
    writer.value(value.rawValue())
  }
}
