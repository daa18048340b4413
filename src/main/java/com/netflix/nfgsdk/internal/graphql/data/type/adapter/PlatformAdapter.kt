/*
 * Writes a PlatformPlatformImpl into GraphQL request JSON, and reading throws
 * IllegalStateException. Its base field uses the same PlatformBaseAdapter chain as
 * AppHeartbeatAdapter, so both types emit base objects of the same shape.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformPlatformImpl

object PlatformAdapter: Adapter<PlatformPlatformImpl> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlatformPlatformImpl = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlatformPlatformImpl
  ) {
    // An absent base leaves the key out, and Present(null) writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() strips the Optional wrapper before PlatformBaseAdapter sees the value.
      PlatformBaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base as Optional.Present)
    }
  }
}
