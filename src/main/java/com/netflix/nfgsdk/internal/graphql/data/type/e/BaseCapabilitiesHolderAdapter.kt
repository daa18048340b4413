/*
 * Serializes a BaseCapabilitiesHolder input object into JSON field pairs for a GraphQL request.
 * Decoding is rejected with an IllegalStateException because the type is only ever sent. The
 * caller must already have begun the JSON object, since no beginObject or endObject call happens
 * here.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseCapabilitiesHolder

object BaseCapabilitiesHolderAdapter : Adapter<BaseCapabilitiesHolder> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseCapabilitiesHolder = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseCapabilitiesHolder,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() turns a null value into JSON null, and obj()
      // wraps MaturityLevelAdapter's fields in their own braces.
      MaturityLevelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
