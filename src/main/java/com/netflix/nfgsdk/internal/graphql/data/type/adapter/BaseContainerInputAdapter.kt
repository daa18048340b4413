/*
 * Serializes BaseContainerInput into request variables. The type is write-only, so reading throws.
 * Writing emits the base field only when it is present and hands its contents to BaseInputAdapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.BaseContainerInput

object BaseContainerInputAdapter : Adapter<BaseContainerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseContainerInput {
    // Input types appear only in outgoing variables, so any attempt to read one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BaseContainerInput,
  ) {
    // This method writes only a name/value pair and never opens or closes the object, so the
    // caller must already have begun one. An absent base omits the key, which differs from sending
    // an explicit null.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      // obj() wraps the nested input in its own JSON object, nullable() lets a present null be
      // written as JSON null, and present() unwraps the Optional.
      BaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
