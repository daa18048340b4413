/*
 * Writes a NetworkError input object as JSON name/value pairs for a GraphQL request, and refuses
 * to decode one. The required gameId is always written first. It is followed by appVersion,
 * sdkVersion and metadata, each emitted only when its Optional is Present. The enclosing braces
 * are opened and closed by the caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkError

object NetworkErrorAdapter : Adapter<NetworkError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkError = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkError,
  ) {
    // gameId is not Optional and goes through the non-null IntAdapter, so every serialized
    // NetworkError contains this key.
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)

    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      // NullableStringAdapter writes JSON null for Present(null). sdkVersion below follows the
      // same rule.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // The chain reads outward: each entry may be null, the list itself may be null, and Absent
      // drops the key. For example, Present(listOf(null)) writes "metadata": [null].
      MetadataEntryInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
