/*
 * Writes the variables of an animated-billboard operation to JSON as one named entry that holds
 * the image parameters as a nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AnimatedGameBillboardOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter

object AnimatedGameBillboardOperationVariablesAdapter {
  public fun writeImageParams(
    writer: JsonWriter,
    `value`: AnimatedGameBillboardOperation,
    adapters: CustomScalarAdapters,
  ) {
    // Only the key and its value are written, so the caller must already have opened the enclosing
    // variables object.
    writer.name("imageParamsForAnimatedGameBillboard")
    ImageParamsInputAdapter.obj().toJson(writer, adapters, value.imageParams)
  }
}
