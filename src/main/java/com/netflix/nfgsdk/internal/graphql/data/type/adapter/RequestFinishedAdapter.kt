/*
 * Serializes a RequestFinished input into GraphQL request JSON as one required string field, and
 * reading one throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.RequestFinished

object RequestFinishedAdapter : Adapter<RequestFinished> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFinished {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFinished) {
    // receiverId is not wrapped in Optional, so it is always written. StringAdapter takes a
    // non-null String, unlike the nullable adapters used for optional fields.
    writer.name("receiverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
