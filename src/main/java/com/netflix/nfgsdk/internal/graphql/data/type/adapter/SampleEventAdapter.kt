/*
 * Serializes a SampleEvent input by writing the result of its putMetric() under the key base, as a
 * nested object through SampleEventBaseAdapter. Reading throws.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEvent

public object SampleEventAdapter : Adapter<SampleEvent> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SampleEvent  = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SampleEvent,
  ) {
    // putMetric() is called twice, once for the check and once for the write, and the cast depends
    // on that check. Because there is no nullable() in the chain, the present value goes straight
    // to the object adapter.
    if(value.putMetric() is Optional.Present) {
      writer.name("base")
      SampleEventBaseAdapter.obj().present().toJson(writer, customScalarAdapters, value.putMetric() as Optional.Present)
    }
  }
}
