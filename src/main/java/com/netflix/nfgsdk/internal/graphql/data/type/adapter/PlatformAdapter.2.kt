/*
 * Serializes a Platform input, through the object PlatformInputAdapter, into GraphQL request JSON
 * with two optional fields, base and canHandleHiddenEntities, and throws if asked to read one.
 * Fields are written in that order and only when present, inside an object the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Platform

object PlatformInputAdapter : Adapter<Platform> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform) {
    // base is encoded with BaseMetricAdapter, so it nests as a BaseMetric object, or as null.
    if (value.base is Optional.Present<*>) {
      writer.name("base")
      BaseMetricAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.base as Optional.Present<com.netflix.nfgsdk.internal.graphql.data.type.BaseMetric?>))
    }
    // For example, canHandleHiddenEntities = Present(true) adds "canHandleHiddenEntities":true,
    // while Absent adds nothing.
    if (value.canHandleHiddenEntities is Optional.Present<*>) {
      writer.name("canHandleHiddenEntities")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.canHandleHiddenEntities as Optional.Present<Boolean?>))
    }
  }
}
