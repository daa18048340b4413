/*
 * Serializes the variables of a CollectorInputOperation: it writes the name "input" and passes
 * value.input to the input-object adapter wrapped by obj(), so that object's fields are nested
 * under that key.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.CollectorInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter

object CollectorInputWriter {
  @JvmStatic
  fun write(writer: JsonWriter, value: CollectorInputOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
