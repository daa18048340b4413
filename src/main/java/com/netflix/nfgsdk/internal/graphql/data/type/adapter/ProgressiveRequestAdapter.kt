/*
 * Serializes ProgressiveRequest as a GraphQL input object with a single optional nested field,
 * androidParams, whose contents are written by AndroidParamsAdapter. Reading is refused with an
 * error.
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
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequest

public object ProgressiveRequestAdapter : Adapter<ProgressiveRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgressiveRequest {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressiveRequest,
  ) {
    // When androidParams is Absent the object is left empty. Present(null) writes "androidParams":
    // null, and a non-null value is wrapped in its own nested object by obj().
    if (value.androidParams is Optional.Present) {
      writer.name("androidParams")
      AndroidParamsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.androidParams)
    }
  }
}
