/*
 * Serializes a TimeZone input object into JSON field pairs and throws if asked to read one. The
 * optional base field is delegated to MaturityLevelAdapter. The surrounding object is opened and
 * closed by the calling adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.TimeZone

object TimeZoneAdapter : Adapter<TimeZone> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeZone = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeZone,
  ) {
    // When base is Absent nothing is written, so the result is an empty object. Present(null)
    // writes "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
