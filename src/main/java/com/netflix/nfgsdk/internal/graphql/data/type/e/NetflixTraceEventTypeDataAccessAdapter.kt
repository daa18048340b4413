/*
 * Serializes a NetflixTraceEventTypeDataAccess input object as JSON name/value pairs inside an
 * object begun by the caller; reading throws. It writes an optional nested base object through
 * ScrollBaseInputAdapter and an optional nullable boolean, each only when its Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeDataAccess

object NetflixTraceEventTypeDataAccessAdapter : Adapter<NetflixTraceEventTypeDataAccess> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetflixTraceEventTypeDataAccess = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixTraceEventTypeDataAccess,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() gives the nested ScrollBaseInput its own braces, and nullable() lets a Present(null)
      // base be written as JSON null.
      ScrollBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    // NullableBooleanAdapter already handles null, so Present(null) writes
    // "canHandleInfiniteScroll": null. Present(true) writes true, and Absent omits the key.
    if (value.canHandleInfiniteScroll is Optional.Present) {
      writer.name("canHandleInfiniteScroll")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canHandleInfiniteScroll)
    }
  }
}
