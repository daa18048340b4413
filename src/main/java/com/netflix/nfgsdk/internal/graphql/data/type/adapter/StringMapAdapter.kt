/*
 * Serializes a StringMap input into GraphQL request JSON as optional id and handle strings, and
 * refuses to parse one. The two fields are tested separately and written id first, then handle,
 * inside an object the caller opens.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.StringMap

object StringMapAdapter : Adapter<StringMap> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringMap {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringMap) {
    // For example, id = Present(null) with handle = Present("h") gives "id":null,"handle":"h", and
    // with both Absent nothing is written.
    if (value.id is Optional.Present<*>) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.id as Optional.Present<String?>))
    }
    if (value.handle is Optional.Present<*>) {
      writer.name("handle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.handle as Optional.Present<String?>))
    }
  }
}
