/*
 * Writes an ErrorReporter into GraphQL request JSON, and parsing one throws. Its only field,
 * canHandleActions, is a nullable list written element by element through CanHandleActionAdapter
 * and left out when absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorReporter

object ErrorReporterAdapter: Adapter<ErrorReporter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorReporter = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorReporter
  ) {
    // An absent value yields no key. Present(null) yields "canHandleActions": null, and
    // Present(listOf(a, b)) yields a two-element JSON array.
    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      // list() writes a JSON array and calls CanHandleActionAdapter once per element.
      CanHandleActionAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.canHandleActions as Optional.Present)
    }
  }
}
