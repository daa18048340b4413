/*
 * Converts the NoConnectionError enum to and from a plain JSON string, matching on its rawValue.
 * Both reading and writing are supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NoConnectionError

public object NoConnectionErrorAdapter : Adapter<NoConnectionError> {
  /**
   * The string read here is passed to fromRawValue. A null result from nextString() becomes a
   * NullPointerException through !!.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NoConnectionError = NoConnectionError.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoConnectionError,
  ) {
    writer.value(value.rawValue)
  }
}
