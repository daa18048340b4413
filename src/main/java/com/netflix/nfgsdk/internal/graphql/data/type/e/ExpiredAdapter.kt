/*
 * Serializes ExpiredState as its rawValue string and parses a JSON string back into an
 * ExpiredState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ExpiredState

public object ExpiredAdapter : Adapter<ExpiredState> {
  /**
   * The !! means a JSON null here throws instead of reaching ExpiredState.parse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpiredState = ExpiredState.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiredState
  ) {
    writer.value(value.rawValue)
  }
}
