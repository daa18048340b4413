/*
 * Writes an AppHeartbeat into GraphQL request JSON, and reading one is refused. Its single base
 * field is handed to PlatformBaseAdapter and left out when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AppHeartbeat

object AppHeartbeatAdapter: Adapter<AppHeartbeat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppHeartbeat = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppHeartbeat
  ) {
    // An absent base emits no key at all, unlike a present null, which writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() allows a null payload, and obj() writes the
      // nested value as a JSON object.
      PlatformBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base as Optional.Present)
    }
  }
}
