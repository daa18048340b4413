/*
 * Serializes a Device into request JSON and refuses to read one back. Its one optional property,
 * errorReporter, is written under the key base, using DeviceBaseAdapter as the object adapter.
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
import com.netflix.nfgsdk.internal.graphql.data.type.Device

public object DeviceAdapter : Adapter<Device> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Device,
  ) {
    // This chain has no nullable() step: present() unwraps the Optional, and obj() hands the inner
    // value straight to DeviceBaseAdapter.
    if (value.errorReporter is Optional.Present) {
      writer.name("base")
      DeviceBaseAdapter.obj().present().toJson(writer, customScalarAdapters, value.errorReporter)
    }
  }
}
