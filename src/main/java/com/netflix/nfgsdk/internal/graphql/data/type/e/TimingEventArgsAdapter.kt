/*
 * Writes a TimingEventArgs into request JSON and does not support reading it. Its optional base
 * field is serialized as a nested object by DeepLinkBaseAdapter inside an object that the caller
 * has opened.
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
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgs

public object TimingEventArgsAdapter : Adapter<TimingEventArgs> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimingEventArgs = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimingEventArgs,
  ) {
    // Only a Present base produces output. Absent yields no key, while Present(null) yields
    // "base": null through nullable().
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
