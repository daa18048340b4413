/*
 * Writes a LoggerState input object as a single optional "base" field taken from
 * CompositeMetrics(). The adapter only writes: fromJson always throws. When that Optional is
 * Absent, nothing at all is written.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerState

public object LoggerStateAdapter : Adapter<LoggerState> {
  /**
   * LoggerState is never read from JSON here, so any read fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoggerState = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggerState
  ) {
    // CompositeMetrics() is called once, and that Optional decides whether the key is written.
    val base = value.CompositeMetrics()
    // Omitted when absent; Present(null) writes "base": null, otherwise BaseAdapter writes
    // the object.
    if (base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, and obj() has BaseAdapter write the nested object's fields
      // inside braces.
      BaseAdapter.obj().present().toJson(writer,
          customScalarAdapters, base)
    }
  }
}
