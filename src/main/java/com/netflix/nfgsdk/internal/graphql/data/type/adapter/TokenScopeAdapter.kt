package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType

/** Enum adapter of [AuthType] (the auto-login token's scope): reads and writes its raw value. */
object TokenScopeAdapter : Adapter<AuthType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthType =
      AuthType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthType) {
    writer.value(value.rawValue)
  }
}
