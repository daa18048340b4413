/*
 * Writes an operation's single "input" variable. The value goes to OperationInputAdapter wrapped
 * with obj(), which adds the enclosing JSON object braces around that adapter's fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter

object InputVariablesAdapter {
  @JvmStatic
  fun write(writer: JsonWriter, value: InputOperation, params: CustomScalarAdapters) {
    writer.name("input")
    OperationInputAdapter.obj().toJson(writer, params, value.input)
  }
}
