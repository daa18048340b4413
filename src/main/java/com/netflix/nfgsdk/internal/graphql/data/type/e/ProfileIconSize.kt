package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ProfileIconSizeAdapter

/** Writes the profile icon size enum variable by its raw value. */
object ProfileIconSize {
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize) {
    ProfileIconSizeAdapter.toJson(writer, customScalarAdapters, value)
  }
}
