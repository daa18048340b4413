/*
 * Serializes a SecondaryBaseWrapperInput the same way BaseWrapperInputAdapter does, but hands the
 * nested "base" object to SecondaryBaseInputAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.SecondaryBaseWrapperInput
import java.io.IOException

object SecondaryBaseWrapperInputAdapter : Adapter<SecondaryBaseWrapperInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SecondaryBaseWrapperInput {
    // The type is input-only, so deserializing always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondaryBaseWrapperInput
  ) {
    // Absent produces no key, and Present(null) writes "base":null through nullable(). Any other
    // value is wrapped by obj() in braces around SecondaryBaseInputAdapter's pairs, giving
    // "base":{...}.
    if (value.base is Optional.Present) {
      writer.name("base")
      SecondaryBaseInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
