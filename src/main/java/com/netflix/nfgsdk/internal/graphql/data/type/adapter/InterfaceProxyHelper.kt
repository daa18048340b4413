/*
 * Converts NgpAccessDeniedAction values to and from JSON strings, using fromRawValue to read and
 * rawValue to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessDeniedAction

/** Enum adapter of [NgpAccessDeniedAction]: reads and writes its raw value. */
object InterfaceProxyHelper : Adapter<NgpAccessDeniedAction> {
  /**
   * A null from nextString() is rejected by !! with a NullPointerException, so a JSON null never
   * reaches fromRawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccessDeniedAction =
      NgpAccessDeniedAction.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAccessDeniedAction) {
    writer.value(value.rawValue)
  }
}
