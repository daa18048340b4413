/*
 * Converts StringRequest between the enum and its JSON string form. writeValue and readValue
 * mirror toJson and fromJson exactly, all built on rawValue and StringRequest.parse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringRequest

public object StringRequestAdapter : Adapter<StringRequest> {
  /**
   * Gives the same output as toJson: rawValue as a JSON string.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringRequest
  ) {
    writer.value(value.rawValue)
  }

  /**
   * Same as fromJson; the !! throws if the token is null.
   */
  public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringRequest = StringRequest.parse(reader.nextString()!!)

  /**
   * The next token must be a non-null string for StringRequest.parse to run.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringRequest = StringRequest.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringRequest
  ) {
    writer.value(value.rawValue)
  }
}
