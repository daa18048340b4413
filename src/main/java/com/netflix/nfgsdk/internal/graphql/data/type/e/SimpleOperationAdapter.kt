/*
 * Serializes a SimpleOperation into request JSON, and reading one throws. When base is Present, it
 * is written under that key as a nested object by DeepLinkBaseAdapter, the same adapter that
 * DeepLinkInput and TimingEventArgs use for their base.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SimpleOperation

public object SimpleOperationAdapter : Adapter<SimpleOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SimpleOperation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SimpleOperation,
  ) {
    // When base is Absent, the key is left out. When it holds Present(null), nullable() emits
    // "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
