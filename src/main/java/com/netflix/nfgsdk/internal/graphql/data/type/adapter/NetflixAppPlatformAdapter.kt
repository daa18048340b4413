/*
 * Writes a NetflixAppPlatformNetflixAppPlatformImpl into GraphQL request JSON, and any attempt to
 * read one throws. Its sole base field goes through NetflixAppPlatformBaseAdapter, wrapped to
 * unwrap the Optional, allow null and write a nested object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixAppPlatformNetflixAppPlatformImpl

object NetflixAppPlatformAdapter: Adapter<NetflixAppPlatformNetflixAppPlatformImpl> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixAppPlatformNetflixAppPlatformImpl = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixAppPlatformNetflixAppPlatformImpl
  ) {
    // When base is Optional.Absent, this method makes no calls on the writer at all.
    if (value.base is Optional.Present) {
      writer.name("base")
      NetflixAppPlatformBaseAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base as Optional.Present)
    }
  }
}
