/*
 * Writes a BaseCapabilitiesContainer as GraphQL input JSON. Only writing is supported, because
 * fromJson always throws. toJson emits just the name/value pairs and leaves the opening and
 * closing braces to its caller, such as an obj() wrapper around this adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.BaseCapabilitiesContainer

object BaseCapabilitiesContainerAdapter : Adapter<BaseCapabilitiesContainer> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseCapabilitiesContainer = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseCapabilitiesContainer,
  ) {
    // An Absent base leaves the key out entirely, while Present(null) writes "base": null. Callers
    // can therefore tell the server "not sent" apart from "explicitly null".
    if (value.base is Optional.Present) {
      writer.name("base")
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
