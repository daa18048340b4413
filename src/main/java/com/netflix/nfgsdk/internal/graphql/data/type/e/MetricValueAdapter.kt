/*
 * Reads and writes MetricValue as a bare JSON string. fromJson builds it through
 * MetricValue.Factory.create, and toJson writes its value property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.MetricValue

object MetricValueAdapter : Adapter<MetricValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricValue {
    // The !! throws if the reader returns null instead of a string.
    val __json = reader.nextString()!!
    return MetricValue.Factory.create(__json)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetricValue
  ) {
    writer.value(value.value)
  }
}
