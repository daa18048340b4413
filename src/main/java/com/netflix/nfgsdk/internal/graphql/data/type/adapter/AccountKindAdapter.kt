/*
 * Converts AccountKind to and from its JSON string form for Apollo. Reading goes through
 * AccountKind.fromRawValue, and writing emits the stored rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AccountKind

object AccountKindAdapter : Adapter<AccountKind> {
  /**
   * The !! throws if the reader yields a null string, and mapping the text to a constant is left
   * to fromRawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountKind
      = AccountKind.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountKind,
  ) {
    writer.value(`value`.rawValue)
  }
}
