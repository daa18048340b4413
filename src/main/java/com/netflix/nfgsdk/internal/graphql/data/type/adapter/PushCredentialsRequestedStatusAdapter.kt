/*
 * Writes a PushCredentialsRequestedStatus input into GraphQL request JSON, with base as its only
 * field, holding a BaseStatus object. Reading one throws, since the type is never received. The
 * caller must open and close the enclosing object around these pairs.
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
import com.netflix.nfgsdk.internal.graphql.data.type.PushCredentialsRequestedStatus

object PushCredentialsRequestedStatusAdapter : Adapter<PushCredentialsRequestedStatus> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushCredentialsRequestedStatus {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushCredentialsRequestedStatus) {
    // With base Absent the output has no base key, so the object can be empty. Present(null)
    // writes base: null.
    if (value.base is Optional.Present<*>) {
      writer.name("base")
      BaseStatusAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.base as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.BaseStatus?>))
    }
  }
}
