/*
 * Turns a CompositeMetrics input value into GraphQL request JSON and never reads one back, so
 * fromJson throws at once. toJson emits only name/value pairs, so the caller must have opened the
 * surrounding JSON object first.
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
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeMetrics

object CompositeMetricsAdapter : Adapter<CompositeMetrics> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics) {
    // The result of putMetric() goes out under the key base. Optional.Absent omits the key, while
    // Present(null) writes base: null because of the nullable() layer.
    if (value.putMetric() is Optional.Present<*>) {
      writer.name("base")
      BaseMetricAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.putMetric() as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.BaseMetric?>))
    }
  }
}
