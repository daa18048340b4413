/*
 * Reads and writes removeExclusiveContext values as plain JSON strings, using safeValueOf on the
 * way in and rawValue on the way out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.removeExclusiveContext

/**
 * The button actions enum (canHandleActions) by its raw value.
 */
object CanHandleActionAdapter : Adapter<removeExclusiveContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): removeExclusiveContext =
      removeExclusiveContext.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: removeExclusiveContext) {
    // Writes only a bare value, so the caller must first name the field or be inside an array.
    writer.value(value.rawValue)
  }
}
