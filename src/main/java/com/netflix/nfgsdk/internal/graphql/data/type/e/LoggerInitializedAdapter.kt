/*
 * Writes a LoggerInitialized into request JSON and refuses to read one. Its Optional comes from
 * getMetric(). When that is Present, the value is written under the key base by LoggerBaseAdapter,
 * through obj and present only, with no nullable step.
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
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized

object LoggerInitializedAdapter : Adapter<LoggerInitialized> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): LoggerInitialized = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggerInitialized,
  ) {
    // getMetric() is a call, so it is not smart-cast by this check. The next line therefore calls
    // it again and casts the result to Optional.Present.
    if (value.getMetric() is Optional.Present) {
      writer.name("base")
      LoggerBaseAdapter.obj().present().toJson(writer, customScalarAdapters, value.getMetric() as Optional.Present)
    }
  }
}
