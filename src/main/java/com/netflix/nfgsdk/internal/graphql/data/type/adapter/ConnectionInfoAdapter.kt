/*
 * Writes a ConnectionInfo input object's fields into GraphQL request JSON, and refuses to parse
 * one because the type is only sent, never received. Only field pairs are written, so an enclosing
 * object must already be open.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ConnectionInfo

object ConnectionInfoAdapter : Adapter<ConnectionInfo> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionInfo {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionInfo) {
    // An absent base produces no key at all. A present one is nested as a BaseStatus object, or
    // written as null when it holds null.
    if (value.base is Optional.Present<*>) {
      writer.name("base")
      BaseStatusAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.base as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.BaseStatus?>))
    }
  }
}
