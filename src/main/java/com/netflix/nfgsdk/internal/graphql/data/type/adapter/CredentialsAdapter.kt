/*
 * Serializes a Credentials input into GraphQL request JSON as up to two string fields, key and
 * value, and throws if asked to parse one. Each field is checked on its own, so either, both or
 * neither may appear.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Credentials

object CredentialsAdapter : Adapter<Credentials> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credentials {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Credentials) {
    // For example, key = Present("k") with value = Absent gives just "key":"k", and key =
    // Present(null) would write "key":null instead.
    if (value.key is Optional.Present<*>) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.key as Optional.Present<String?>))
    }
    if (value.value is Optional.Present<*>) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.value as Optional.Present<String?>))
    }
  }
}
