/*
 * Writes the input variable into a variables object the caller has already opened; obj() around
 * InputObjectAdapter opens and closes the nested object for value.input itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.Input
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputObjectAdapter

object InputAdapter {
  /**
   * Writes the operation's variables.
   */
  @JvmStatic
  fun write(writer: JsonWriter, `value`: Input, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    InputObjectAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
