/*
 * Writes a DebugEvent into GraphQL request JSON, and reading one is refused. Its userInput field,
 * when present, is written under the key "base" as a nested object through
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
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent

object DebugEventAdapter: Adapter<DebugEvent> {
  /**
   * Always throws IllegalStateException, because this type is only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DebugEvent = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebugEvent
  ) {
    if (value.userInput is Optional.Present) {
      writer.name("base")
      // There is no nullable() layer here, so the Present value goes straight to the object
      // adapter without a null check.
      NetflixAppPlatformBaseAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.userInput as Optional.Present)
    }
  }
}
