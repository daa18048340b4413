/*
 * Converts the AccessState GraphQL enum to and from its JSON string form, with rawValue as the
 * text that toJson writes and parse turns back into a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AccessState

public object AccessStateAdapter : Adapter<AccessState> {
  /**
   * Reads the next token as a string; a JSON null makes the !! throw before AccessState.parse is
   * reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccessState = AccessState.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessState
  ) {
    writer.value(value.rawValue)
  }
}
