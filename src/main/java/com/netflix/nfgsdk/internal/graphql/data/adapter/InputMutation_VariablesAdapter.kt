/*
 * Writes the variables of an InputMutation as one "input" entry, which MutationInput_InputAdapter
 * serialises as a nested object taken from job.input.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.MutationInput_InputAdapter

object InputMutation_VariablesAdapter {
  fun write(
    writer: JsonWriter,
    job: InputMutation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    // obj() adds the braces of the nested object only, so the caller must already have opened the
    // enclosing variables object.
    MutationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, job.input)
  }
}
