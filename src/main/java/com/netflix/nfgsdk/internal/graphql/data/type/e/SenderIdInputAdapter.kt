/*
 * Writes a SenderIdInput into request JSON; fromJson throws IllegalStateException. Its single
 * field, senderId, is not Optional, so the key is always emitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SenderIdInput

public object SenderIdInputAdapter : Adapter<SenderIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenderIdInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SenderIdInput,
  ) {
    // StringAdapter writes the senderId value directly, without any obj, nullable or present
    // wrapping.
    writer.name("senderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
