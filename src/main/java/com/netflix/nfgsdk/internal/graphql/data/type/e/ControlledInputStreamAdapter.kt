/*
 * Writes a ControlledInputStream input object, whose one optional field, payload, is written only
 * when present. Reading is not supported: fromJson always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ControlledInputStream

public object ControlledInputStreamAdapter : Adapter<ControlledInputStream> {
  /**
   * This type is only ever written, so reading one fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ControlledInputStream = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControlledInputStream
  ) {
    val payload = value.payload
    // An Absent payload writes nothing, which leaves an empty object once a wrapper adds the
    // braces.
    if (payload is Optional.Present) {
      writer.name("payload")
      // NullableStringAdapter writes the string, or a JSON null when the value is Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          payload)
    }
  }
}
