/*
 * Delegates reading and writing of StatOutcome to a single DataClassAdapter built from the class,
 * and exposes it as readValue and writeValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataClassAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome

/** The statOutcome fragment's adapter, as NativeInvokeAdapters calls it (fields of the open object). */
object StatOutcomeAdapter {
  /**
   * Created once when this object is first used and shared by both calls, so reads and writes go
   * through the same adapter.
   */
  private val adapter = DataClassAdapter(StatOutcome::class.java)

  fun readValue(reader: JsonReader, adapters: CustomScalarAdapters): StatOutcome = adapter.fromJson(reader, adapters)

  fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: StatOutcome) {
    adapter.toJson(writer, adapters, value)
  }
}
