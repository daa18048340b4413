/*
 * Serializes a MobileConnection input object, sending the Optional from getMetric() under the key
 * "base" only when it is present. Reading is not supported, so fromJson always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection

public object MobileConnectionAdapter : Adapter<MobileConnection> {
  /**
   * Reading this type from JSON fails right away with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileConnection = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileConnection
  ) {
    // The Optional returned by getMetric() is what appears in the JSON as "base".
    val base = value.getMetric()
    if (base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() has ContextBaseAdapter write the nested object.
      ContextBaseAdapter.obj().present().toJson(writer,
          customScalarAdapters, base)
    }
  }
}
