/*
 * Serializes the variables of a list-input operation as a single named entry that holds an array
 * of objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ListInputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ListInputItemAdapter

object ListInputOperationVariablesAdapter {
  public fun writeInput(
    writer: JsonWriter,
    `value`: ListInputOperation,
    adapters: CustomScalarAdapters,
  ) {
    writer.name("input")
    // obj().list() writes a JSON array in which each element is wrapped in an object; neither the
    // list nor its items are nullable.
    ListInputItemAdapter.obj().list().toJson(writer, adapters,
        value.items)
  }
}
