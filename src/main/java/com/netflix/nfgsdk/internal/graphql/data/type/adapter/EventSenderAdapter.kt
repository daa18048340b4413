/*
 * Writes an EventSender as three required GraphQL input fields, and reading one throws. Unlike the
 * optional-field adapters, every field is written on every call, in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EventSender

object EventSenderAdapter: Adapter<EventSender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventSender
  ) {
    // Each name() must come directly before its value, since JsonWriter pairs a key with the next
    // value written.
    writer.name("statDefinitionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName())
    writer.name("statValue")
    // IntAdapter writes statValue as a JSON number, not a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.statValue())
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey())
  }
}
