/*
 * Maps the invalidate enum to a JSON string and back, reading through invalidate.putMetric and
 * writing through the instance's getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.invalidate

/**
 * The app version state enum by its raw value.
 */
object AppVersionStateAdapter : Adapter<invalidate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): invalidate =
      invalidate.putMetric(reader.nextString()!!)

  /**
   * A round trip returns the same constant only if putMetric maps the string getMetric() returns
   * back to it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: invalidate) {
    writer.value(value.getMetric())
  }
}
