/*
 * Maps Namespace to its JSON string and back, using Namespace.fromValue when reading and the value
 * property when writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Namespace

/** Enum adapter of [Namespace]: reads and writes its raw value. */
object EntitlementNamespaceAdapter : Adapter<Namespace> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Namespace =
      Namespace.fromValue(reader.nextString()!!)

  /**
   * A read restores the same Namespace only if fromValue accepts the exact string held in value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Namespace) {
    writer.value(value.value)
  }
}
