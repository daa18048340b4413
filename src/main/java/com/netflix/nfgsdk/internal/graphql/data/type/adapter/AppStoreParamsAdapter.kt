/*
 * Writes AppStoreParams as a GraphQL input object with three optional string fields. Each field is
 * an Optional. Absent leaves the key out entirely, while Present writes the key followed by either
 * the string or a JSON null. Deserializing is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AppStoreParams

public object AppStoreParamsAdapter : Adapter<AppStoreParams> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppStoreParams {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppStoreParams,
  ) {
    // The key is written only inside this check. Writing the name and then skipping the value
    // would leave the JSON malformed.
    if (value.iTunesIdentifier is Optional.Present) {
      writer.name("iTunesIdentifier")
      // present() unwraps the Optional.Present before NullableStringAdapter writes the inner
      // value, so Present(null) is sent as "iTunesIdentifier": null rather than being omitted.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.iTunesIdentifier)
    }

    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.locale)
    }

    if (value.storeCountry is Optional.Present) {
      writer.name("storeCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.storeCountry)
    }
  }
}
