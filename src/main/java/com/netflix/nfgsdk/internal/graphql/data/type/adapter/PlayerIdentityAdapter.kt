/*
 * Maps the PlayerIdentity enum to and from its raw GraphQL string, in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentity

object PlayerIdentityAdapter: Adapter<PlayerIdentity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerIdentity = PlayerIdentity.Companion.fromRawValue((reader.nextString())!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdentity
  ) {
    // The output is only the raw string, with no surrounding object.
    writer.value(value.rawValue())
  }
}
