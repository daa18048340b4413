/*
 * Writes a DeepLinkBaseInput into request JSON; reading it back is refused with
 * IllegalStateException. The single optional field base is written inside an object that the
 * caller opened. Its contents are produced by DeepLinkBaseAdapter through the obj, nullable and
 * present wrappers.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkBaseInput

public object DeepLinkBaseInputAdapter : Adapter<DeepLinkBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkBaseInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkBaseInput,
  ) {
    // Absent leaves the key out entirely. Present(null) still emits "base": null, because
    // nullable() writes the null.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
