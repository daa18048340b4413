/*
 * Converts LoginFailureCause between the enum and a JSON string, using fromValue to read and the
 * value property to write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause

/** Enum adapter of [LoginFailureCause]: reads and writes its raw value. */
object LoginFailureCauseResponseAdapter : Adapter<LoginFailureCause> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginFailureCause =
      LoginFailureCause.fromValue(reader.nextString()!!)

  /**
   * A read restores the same cause only if fromValue accepts exactly the string stored in value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginFailureCause) {
    writer.value(value.value)
  }
}
