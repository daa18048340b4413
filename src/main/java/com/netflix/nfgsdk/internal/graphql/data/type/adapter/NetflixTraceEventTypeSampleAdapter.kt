/*
 * Serializes a NetflixTraceEventTypeSample input into the object the writer has open. It emits at
 * most one field, base, as a nested TraceSampleBase object.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeSample

public object NetflixTraceEventTypeSampleAdapter : Adapter<NetflixTraceEventTypeSample> {
  /**
   * Parsing is not supported, and calling this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixTraceEventTypeSample  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixTraceEventTypeSample,
  ) {
    // Present(null) still writes "base": null, because nullable() emits the null before obj() is
    // reached. Absent writes nothing at all.
    if(value.base is Optional.Present) {
      writer.name("base")
      TraceSampleBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
