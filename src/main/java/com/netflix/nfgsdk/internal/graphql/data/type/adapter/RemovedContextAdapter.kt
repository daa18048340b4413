/*
 * Writes a RemovedContext into GraphQL request JSON, and parsing one throws. The value returned by
 * set(), when present, is written under the key "base" as a nested object through
 * NetflixAppPlatformBaseAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.RemovedContext

object RemovedContextAdapter: Adapter<RemovedContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovedContext = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemovedContext
  ) {
    // An Absent result from set() leaves no base key in the output.
    if (value.set() is Optional.Present) {
      writer.name("base")
      // Without nullable(), the Present payload goes straight to the object adapter.
      NetflixAppPlatformBaseAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.set() as Optional.Present)
    }
  }
}
