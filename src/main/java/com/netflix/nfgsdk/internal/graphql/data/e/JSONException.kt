/*
 * Writes an operation's variables from CpuMetrics as a single "input" field, serialized by the
 * generated input-object adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter
import java.io.IOException

object JSONException {

  @JvmStatic
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    metrics: CpuMetrics,
    adapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    // obj() without buffering writes metrics.input as a nested JSON object.
    InputObjectAdapter.obj().toJson(writer, adapters, metrics.input)
  }
}
