package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringRequest
import com.netflix.nfgsdk.internal.graphql.data.type.e.StringRequestAdapter as EvidenceTypeAdapter

/**
 * The evidence-type enum adapter under the package the fragments import it from; it hands on to
 * the one in `type.e`, and also answers the read/write names the social evidence adapter calls.
 */
object StringRequestAdapter : Adapter<StringRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringRequest =
      EvidenceTypeAdapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringRequest) {
    EvidenceTypeAdapter.toJson(writer, customScalarAdapters, value)
  }

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringRequest =
      fromJson(reader, customScalarAdapters)

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringRequest) {
    toJson(writer, customScalarAdapters, value)
  }
}
