/*
 * Writes a Utilities input value into request JSON. toJson adds at most one key, base, to the
 * object the caller has opened, and fromJson always throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Utilities

object HawkinsIconAdapter : Adapter<Utilities> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Utilities
  ) {
    if (value.errorReporter is Optional.Present) {
      writer.name("base")
      // BaseAdapter is an alias of type.adapter.ErrorReporterAdapter. This chain has no
      // nullable(), so the Present value written here cannot be null.
      BaseAdapter.obj().present().toJson(writer, customScalarAdapters, value.errorReporter)
    }
  }
}
