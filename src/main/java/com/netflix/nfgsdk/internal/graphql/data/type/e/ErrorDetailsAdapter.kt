/*
 * Writes an ErrorDetails into request JSON; deserializing one throws IllegalStateException. The
 * Optional comes from the method CompositeMetrics() rather than a property. When it is Present, it
 * is written under base through LoggerBaseAdapter wrapped with obj, nullable and present.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails

public object ErrorDetailsAdapter : Adapter<ErrorDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorDetails = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorDetails,
  ) {
    // A function's result cannot be smart-cast after an is check, so the second call on the next
    // line needs an explicit cast to Optional.Present.
    if (value.CompositeMetrics() is Optional.Present) {
      writer.name("base")
      LoggerBaseAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.CompositeMetrics() as Optional.Present)
    }
  }
}
